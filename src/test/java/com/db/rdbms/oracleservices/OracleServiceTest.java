/*
 * Tests that OracleService connects using settings given to its constructor, a URL plus stored
 * credentials, or a URL with credentials passed per call, and that missing settings raise an
 * exception whose message ends with the missing names. Each test checks the result by reading one
 * value back with a query.
 */
package com.db.rdbms.oracleservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class OracleServiceTest {
	
	private static final String URL="jdbc:oracle:thin:@localhost:1521/ORCL";
	
	private static void assertMissing(String names, ThrowingRunnable call){
		// Passes only if the call throws and the message ends with the given names, such as
		// "UserName,Password".
		assertTrue(assertThrows(Exception.class, call).getMessage().endsWith(names));
	}
	
	private static String firstValue(Connection connection, String query) throws SQLException{
		// Listing the connection in the try closes it too, so each caller passes in a fresh
		// connection.
		try(connection; ResultSet resultSet=connection.createStatement().executeQuery(query)){
			resultSet.next();
			return resultSet.getString(1);
		}
	}
	
	@Test
	public void connectsFromStoredSettings() throws Exception{
		try(Connection connection=new OracleService("scott", "tiger", "1521", "localhost", "J1").getConnection()){
			// The table stores the user the service connected as, so a separate DriverManager
			// connection to J1 can confirm it.
			connection.createStatement().execute("CREATE TABLE NOTE AS SELECT USER NAME FROM DUAL");
		}
		assertEquals("SCOTT", firstValue(DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521/J1", "scott", "tiger"), "SELECT NAME FROM NOTE"));
	}
	
	@Test
	public void connectsToStringWithStoredCredentials() throws Exception{
		assertEquals("SCOTT", firstValue(new OracleService("scott", "tiger").getConnection("jdbc:oracle:thin:@localhost:1521:J2"), "SELECT USER FROM DUAL"));
	}
	
	@Test
	public void connectsWithGivenCredentials() throws Exception{
		// The stored settings differ from the URL and credentials passed below, so getting SCOTT
		// back shows that the passed ones are used.
		OracleService service=new OracleService("other", "secret", "1522", "otherhost", "OTHER");
		assertEquals("SCOTT", firstValue(service.getConnection("jdbc:oracle:thin:@localhost:1521/J3", "scott", "tiger"), "SELECT USER FROM DUAL"));
	}
	
	@Test
	public void missingArgumentsAreNamed(){
		assertMissing("UserName,Password", () -> new OracleService().getConnection());
		// An empty host name is expected to count as missing.
		assertMissing("HostName,PortNumber,DatabaseName", () -> new OracleService("scott", "tiger", "1521", "", "ORCL").getConnection());
		assertMissing("UserName,Password", () -> new OracleService().getConnection(URL));
		// An empty user name given to the call is expected to be reported even though the service
		// stores "scott".
		assertMissing("UserName,Password", () -> new OracleService("scott", "tiger").getConnection(URL, "", "tiger"));
	}
}
