-- 通知内容表: NoticeContentDaoHs 写入 notice_{dbHash}.content_{yyyyMM}, dbHash = hash / 64 (共 256)
-- 每月一张表; yyyyMM 由建表脚本换成月份, 例如 202612
CREATE DATABASE IF NOT EXISTS notice_0;
CREATE DATABASE IF NOT EXISTS notice_1;
CREATE DATABASE IF NOT EXISTS notice_2;
CREATE DATABASE IF NOT EXISTS notice_3;
CREATE TABLE IF NOT EXISTS notice_0.content_yyyyMM (id BIGINT NOT NULL PRIMARY KEY, content BLOB) ENGINE=InnoDB;
CREATE TABLE IF NOT EXISTS notice_1.content_yyyyMM (id BIGINT NOT NULL PRIMARY KEY, content BLOB) ENGINE=InnoDB;
CREATE TABLE IF NOT EXISTS notice_2.content_yyyyMM (id BIGINT NOT NULL PRIMARY KEY, content BLOB) ENGINE=InnoDB;
CREATE TABLE IF NOT EXISTS notice_3.content_yyyyMM (id BIGINT NOT NULL PRIMARY KEY, content BLOB) ENGINE=InnoDB;
