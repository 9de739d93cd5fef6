/*
 * Exposes the PostgreSQL JDBC driver through the OSGi DataSourceFactory interface. The three data
 * source methods pass their properties unchanged to a wrapped PGDataSourceFactory, while start
 * loads the driver class by reflection.
 */
package de.briteren.inf.is.odysseus.database.datasource.postgresql;

import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;
import javax.sql.XADataSource;

import org.osgi.service.jdbc.DataSourceFactory;

public class PostgresJDBCSource implements DataSourceFactory {
	/**
	 * Created once per instance and shared by every data source call.
	 */
	private final DataSourceFactory factory = new org.postgresql.osgi.PGDataSourceFactory();

	public void start() throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		// Loading the driver class makes it register itself with the DriverManager
		@SuppressWarnings("rawtypes")
		final Class postgres_driver = Class.forName("org.postgresql.Driver");
		// The new instance is discarded; only the side effects of loading and creating it matter.
		postgres_driver.newInstance();
	}

	public DataSource createDataSource(Properties props) throws SQLException {
		return factory.createDataSource(props);
	}

	public ConnectionPoolDataSource createConnectionPoolDataSource(
			Properties props) throws SQLException {
		return factory.createConnectionPoolDataSource(props);
	}

	public XADataSource createXADataSource(Properties props) throws SQLException {
		return factory.createXADataSource(props);
	}

	public Driver createDriver(Properties props) throws SQLException {
		// Ignores props and builds a fresh driver on each call instead of asking the wrapped
		// factory.
		org.postgresql.Driver driver = new org.postgresql.Driver();
		return driver;
	}
}
