package cn.galvevio.api.data.dao.util;

import javax.sql.DataSource;

/**
 * Stand-in for the platform's JdbcTemplate: Spring's JdbcTemplate under the platform's name.
 */
public class JdbcTemplate extends org.springframework.jdbc.core.JdbcTemplate {

	public JdbcTemplate(DataSource dataSource) {
		super(dataSource);
	}
}
