package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Stand-in for the host platform's DB: runs the SQL over JDBC on MariaDB. The server is set by
 * the system properties eba.db.host (localhost:3306), eba.db.user and eba.db.password.
 */
public class DB {

	private static Connection connect(DBRoute route) throws SQLException {
		String url = "jdbc:mariadb://" + System.getProperty("eba.db.host", "localhost:3306") + "/" + route.getRouteKey();
		return DriverManager.getConnection(url, System.getProperty("eba.db.user", "eba"), System.getProperty("eba.db.password", "eba"));
	}

	private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
		for(int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
	}

	public static void execute(DBRoute route, String sql, Object[] params) {
		try(Connection con = connect(route); PreparedStatement ps = con.prepareStatement(sql)) {
			bind(ps, params);
			ps.execute();
		}
		catch(SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public static void executeBatch(DBRoute route, String sql, List<Object[]> paramsList) {
		try(Connection con = connect(route); PreparedStatement ps = con.prepareStatement(sql)) {
			for(Object[] params : paramsList) {
				bind(ps, params);
				ps.addBatch();
			}
			ps.executeBatch();
		}
		catch(SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
