/*
 * Stores notice content in sharded SQL tables and reads it back through a HandlerSocket index
 * session. Each notice id picks a database and a monthly table. The database is notice_ plus the
 * sharding's db hash, and the table is content_ plus the year-month of the time carried in the id.
 * Writes fill that db.table name into a SQL template and run it on the JdbcTemplate at the
 * sharding's index. Reads open a read session on the client the sharding returns and look the id
 * up by primary key. Both setters must be called before any read or write.
 */
package cn.galvevio.sysnotify.dao.hs;

import cn.galvevio.api.commons.hs.hs4j.CustomHSClient;
import cn.galvevio.api.commons.util.ApiLogger;
import cn.galvevio.api.commons.util.ApiUtil;
import cn.galvevio.api.data.dao.util.JdbcTemplate;
import cn.galvevio.sysnotify.dao.INoticeContentDao;
import cn.galvevio.sysnotify.dao.NoticeDaoException;
import cn.galvevio.sysnotify.dao.impl.BaseDaoImpl;
import cn.galvevio.sysnotify.model.Notice;
import cn.galvevio.sysnotify.protobuf.NoticePbUtil;
import cn.galvevio.sysnotify.utils.CommonUtil;
import cn.galvevio.sysnotify.utils.FieldsUtil;

import com.google.code.hs4j.IndexSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.perf4j.aop.Profiled;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;

public class NoticeContentDaoHs extends BaseDaoImpl implements
		INoticeContentDao {
	/**
	 * Placeholder that each SQL template swaps for the db.table name from getDbAndTableName before
	 * the statement runs.
	 */
	private final String DB_TABLE_NAME = "$dbtableName$";
	private final String INSERT_NOTICE = "insert into " + DB_TABLE_NAME
			+ " (id, content) values (?,?)";
	private final String UPDATE_NOTICE = "update " + DB_TABLE_NAME
			+ " set content = ? where id = ?";
	private final String DELETE_NOTICE = "delete from " + DB_TABLE_NAME
			+ " where id = ?";

	private NoticeContentSharding noticeContentSharding;

	private List<JdbcTemplate> jdbcTemplates;

	public void setJdbcTemplates(List<JdbcTemplate> jdbcTemplates) {
		this.jdbcTemplates = jdbcTemplates;
	}

	private String getDBName(long id) {
		String dbName = "notice_" + this.noticeContentSharding.getDbHash(id);
		return dbName;
	}

	/**
	 * The table is chosen by month: the id is turned into milliseconds and formatted by
	 * ApiUtil.getYearMonth. Notices from different months therefore land in different content_
	 * tables of the same database.
	 */
	public static String getTableName(long id) {
		long millis = CommonUtil.getMillisecondsFromAid(id);
		return "content_" + ApiUtil.getYearMonth(new Date(millis));
	}

	private String getIndex() {
		return "PRIMARY";
	}

	private String[] getKeys(long id) {
		return new String[] { String.valueOf(id) };
	}

	private static class Field {
		public static final String CONTENT = "content";
	}

	@Override
	@Profiled(tag="noticeContentDaoHs.saveNotice",message="saveNotice_({$0})",logFailuresSeparately=true,timeThreshold=FieldsUtil.PERF4J_TIMETHRESHOLD)
	public void saveNotice(Notice notice) throws NoticeDaoException {
		saveNoticeUseSql(notice);
	}

	/**
	 * Serializes the whole notice to protobuf bytes and inserts it as (id, content). getNotice
	 * later reads from the same database and table names built here.
	 */
	public void saveNoticeUseSql(final Notice notice)
			throws NoticeDaoException {
		final long nid = notice.getId();
		final byte[] content = NoticePbUtil.toPB(notice);

		String DbAndTable = getDbAndTableName(nid);
		String sql = INSERT_NOTICE.replace(DB_TABLE_NAME, DbAndTable);
		ApiLogger.info(String.format("saveNoticeUseSql id %s sql %s", nid, sql));

		// The template index comes from the sharding, so jdbcTemplates needs an entry for every
		// index the sharding can return.
		JdbcTemplate temlate = jdbcTemplates.get(this.noticeContentSharding
				.getIndex(nid));
		temlate.update(sql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException {
				try {
					// Parameter order follows INSERT_NOTICE: the id is first and the content
					// second.
					ps.setLong(1, nid);
					ps.setBytes(2, content);
				} catch (Throwable t) {
					ApiLogger.error("error saveNoticeUseSql notice " + notice,
							t);
				}
			}
		});
	}

	/**
	 * For example, an id whose db hash is 2 gives notice_2, then a dot, then that id's content_
	 * monthly table.
	 */
	public String getDbAndTableName(long nid) {
		return getDBName(nid) + "." + getTableName(nid);
	}

	@Override
	public void updateNotice(Notice notice) throws NoticeDaoException {
		updateNoticeUseSql(notice);
	}

	public void updateNoticeUseSql(final Notice notice)
			throws NoticeDaoException {
		final long nid = notice.getId();
		final byte[] content = NoticePbUtil.toPB(notice);

		String DbAndTable = getDbAndTableName(nid);
		String sql = UPDATE_NOTICE.replace(DB_TABLE_NAME, DbAndTable);
		ApiLogger.info(String.format("updateNoticeUseSql id %s sql %s", nid,
				sql));

		JdbcTemplate temlate = jdbcTemplates.get(this.noticeContentSharding
				.getIndex(nid));
		temlate.update(sql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps) throws SQLException {
				try {
					// UPDATE_NOTICE binds content before id, which is the reverse of the insert.
					ps.setBytes(1, content);
					ps.setLong(2, nid);
				} catch (Throwable t) {
					ApiLogger.error(
							"error updateNoticeUseSql notice " + notice, t);
				}
			}
		});
	}

	@Override
	public void delNotice(long noticeId) throws NoticeDaoException {
		deleteNoticeUseSql(noticeId);
	}

	public void deleteNoticeUseSql(final long nid)
			throws NoticeDaoException {
		String DbAndTable = getDbAndTableName(nid);
		String sql = DELETE_NOTICE.replace(DB_TABLE_NAME, DbAndTable);
		ApiLogger.info(String.format("deleteNoticeUseSql id %s sql %s", nid,
				sql));

		JdbcTemplate temlate = jdbcTemplates.get(this.noticeContentSharding
				.getIndex(nid));
		// A DataAccessException from the delete is logged, and the method then returns normally.
		try {
			temlate.update(sql, new Object[] { nid });
		} catch (DataAccessException e) {
			ApiLogger.error("error deleteNoticeUseSql nid " + nid, e);
		}
	}

	/**
	 * Reads only the content column through the PRIMARY index, using the same db and table names
	 * the SQL writes use. Returns null when no row matches and wraps any failure in
	 * NoticeDaoException.
	 */
	@Override
	public byte[] getNotice(long noticeId) throws NoticeDaoException {
		String[] keys = this.getKeys(noticeId);
		String index = this.getIndex();
		String[] columns = {Field.CONTENT};
		CustomHSClient client = this.noticeContentSharding.getClient(noticeId);
		long start = System.currentTimeMillis();
		try {
			IndexSession indexSession = client.getOrOpenIndexSessionRead(
					getDBName(noticeId), getTableName(noticeId), index, columns);
			ResultSet rs = indexSession.find(keys);
			byte[] contentBytes = null;
			if (rs.next()) {
				contentBytes = rs.getBytes(Field.CONTENT);
			}
			rs.close();
			return contentBytes;
		} catch (Exception e) {
			throw new NoticeDaoException("get notice error, noticeId:"
					+ noticeId, e);
		} finally {
			long end = System.currentTimeMillis();
			// Because this check runs in finally, any call taking more than 100 ms is logged as a
			// warning, failed calls included.
			if (end - start > 100) {
				ApiLogger.warn(String.format("handle soket time %s", end
						- start));
			}
		}
	}

	/**
	 * Looks up each id with its own getNotice call. Ids with no row are skipped, so the list can
	 * be shorter than ids and its positions need not match.
	 */
	@Override
	public List<byte[]> listNotice(long[] ids) throws NoticeDaoException {
		List<byte[]> datas = new ArrayList<byte[]>();
		for (long noticeId : ids) {
			byte[] contentBytes = getNotice(noticeId);
			if (contentBytes != null) {
				datas.add(contentBytes);
			}
		}
		return datas;
	}

	public NoticeContentSharding getNoticeContentSharding() {
		return noticeContentSharding;
	}

	public void setNoticeContentSharding(
			NoticeContentSharding noticeContentSharding) {
		this.noticeContentSharding = noticeContentSharding;
	}

}
