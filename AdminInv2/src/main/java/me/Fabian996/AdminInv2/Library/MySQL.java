/*
 * Opens one connection in the constructor from the host, port, database, user and password keys of
 * the MySQL settings, and keeps it for the object's lifetime. A SQLException from an unreachable
 * server leaves the constructor.
 */
package me.Fabian996.AdminInv2.Library;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import me.Fabian996.AdminInv2.Utils.configs;

/**
 * One JDBC connection to the database named in Einstellung/MySQL.yml.
 */
public class MySQL {

	private final Connection connection;

	public MySQL() throws SQLException {
		String url = "jdbc:mysql://" + configs.mysqlcfg.getString("AdminInv.MySQL.Host") + ":" + configs.mysqlcfg.getInt("AdminInv.MySQL.Port") + "/" + configs.mysqlcfg.getString("AdminInv.MySQL.Database") + "?autoReconnect=true&useSSL=false";
		connection = DriverManager.getConnection(url, configs.mysqlcfg.getString("AdminInv.MySQL.User"), configs.mysqlcfg.getString("AdminInv.MySQL.Password"));
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * Runs the whole SQL text with no bound parameters. The statement closes after each call,
	 * while the connection stays open.
	 */
	public void queryUpdate(String query) throws SQLException {
		try (PreparedStatement st = connection.prepareStatement(query)) {
			st.executeUpdate();
		}
	}
}
