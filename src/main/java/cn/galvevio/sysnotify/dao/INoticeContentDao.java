/*
 * Stores notices and returns their stored bytes by id, one or many.
 */
package cn.galvevio.sysnotify.dao;

import cn.galvevio.sysnotify.model.Notice;

import java.util.List;

/**
 * Notice content by notice id.
 */
public interface INoticeContentDao {

	public void saveNotice(Notice notice) throws NoticeDaoException;

	public void updateNotice(Notice notice) throws NoticeDaoException;

	public void delNotice(long noticeId) throws NoticeDaoException;

	public byte[] getNotice(long noticeId) throws NoticeDaoException;

	/**
	 * For a missing id the Redis implementation puts null in its place, while the HandlerSocket
	 * one leaves it out.
	 */
	public List<byte[]> listNotice(long[] ids) throws NoticeDaoException;
}
