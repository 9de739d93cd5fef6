/*
 * Tests against a running PostgreSQL server that the source exposes a working driver and builds
 * plain, pooled and XA data sources, checking each connection with a five-second validity check.
 */
package de.briteren.inf.is.odysseus.database.datasource.postgresql;

import static org.junit.Assert.assertTrue;

import java.sql.DriverManager;
import java.util.Properties;

import org.junit.Test;

public class PostgresJDBCSourceTest {
	private static final String URL = "jdbc:postgresql:postgres?user=postgres";
	private final PostgresJDBCSource source = new PostgresJDBCSource();

	@Test
	public void startRegistersDriverAndCreateDriverConnects() throws Exception {
		// start runs before the DriverManager lookup so the postgresql URL can resolve.
		source.start();
		assertTrue(DriverManager.getConnection(URL).isValid(5));
		// The URL already names the user, so connect gets no properties.
		assertTrue(source.createDriver(null).connect(URL, null).isValid(5));
	}

	@Test
	public void dataSourcesConnectWithUrlProperty() throws Exception {
		Properties props = new Properties();
		// Only the URL is set, so each factory below must take its connection details from it.
		props.put(PostgresJDBCSource.JDBC_URL, URL);
		assertTrue(source.createDataSource(props).getConnection().isValid(5));
		assertTrue(source.createConnectionPoolDataSource(props).getPooledConnection().getConnection().isValid(5));
		assertTrue(source.createXADataSource(props).getXAConnection().getConnection().isValid(5));
	}
}
