package kd.bos.db;

/**
 * Stand-in for the host platform's database route: its name is the MariaDB database.
 */
public class DBRoute {

	private String routeKey;

	private DBRoute(String routeKey) {
		this.routeKey = routeKey;
	}

	public static DBRoute of(String routeKey) {
		return new DBRoute(routeKey);
	}

	public String getRouteKey() {
		return routeKey;
	}
}
