package com.db.rdbms.oracleservices;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class OracleServiceTest {
	
	private static final String URL="jdbc:oracle:thin:@localhost:1521/ORCL";
	
	private static void assertMissing(String names, ThrowingRunnable call){
		assertTrue(assertThrows(Exception.class, call).getMessage().endsWith(names));
	}
	
	@Test
	public void missingArgumentsAreNamed(){
		assertMissing("UserName,Password", () -> new OracleService().getConnection());
		assertMissing("HostName,PortNumber,DatabaseName", () -> new OracleService("scott", "tiger", "1521", "", "ORCL").getConnection());
		assertMissing("UserName,Password", () -> new OracleService().getConnection(URL));
		assertMissing("UserName,Password", () -> new OracleService("scott", "tiger").getConnection(URL, "", "tiger"));
	}
}
