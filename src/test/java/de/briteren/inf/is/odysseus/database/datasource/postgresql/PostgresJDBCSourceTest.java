package de.briteren.inf.is.odysseus.database.datasource.postgresql;

import static org.junit.Assert.assertTrue;

import java.sql.DriverManager;

import org.junit.Test;

public class PostgresJDBCSourceTest {
	private static final String URL = "jdbc:postgresql:postgres?user=postgres";

	@Test
	public void startRegistersDriverAndCreateDriverConnects() throws Exception {
		PostgresJDBCSource source = new PostgresJDBCSource();
		source.start();
		assertTrue(DriverManager.getConnection(URL).isValid(5));
		assertTrue(source.createDriver(null).connect(URL, null).isValid(5));
	}
}
