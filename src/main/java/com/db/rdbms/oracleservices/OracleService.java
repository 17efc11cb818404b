/*
 * Opens JDBC connections to an Oracle database through the thin driver. Constructors and setters
 * fill the credential and location fields; each getConnection variant checks that the values it
 * needs are non-empty, loads the driver class, then asks DriverManager for a connection. The
 * no-argument variant builds the URL itself, while the others take a ready URL.
 */
package com.db.rdbms.oracleservices;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class OracleService {
	
	/**
	 * Fields start as empty strings so the isEmpty checks pass before any setter runs; a null
	 * passed in makes those checks throw NullPointerException.
	 */
	private String userName="";
	private String password="";
	private String portNumber="";
	private String hostName="";
	private String databaseName="";
	
	public OracleService() {
	}
	
	public OracleService(String userName, String password){
		this.userName=userName;
		this.password=password;
	}
	
	public OracleService(String userName, String password, String portNumber,String hostName, String databaseName){
		this.userName=userName;
		this.password=password;
		this.portNumber=portNumber;
		this.hostName=hostName;
		this.databaseName=databaseName;
	}
	
	public void setUserName(String userName){
		this.userName=userName;
	}
	
	public void setPassword(String password){
		this.password=password;
	}
	
	public void setPortNumber(String portNumber){
		this.portNumber=portNumber;
	}
	
	public void setHostName(String hostName){
		this.hostName=hostName;
	}
	
	public void setDatabaseName(String databaseName){
		this.databaseName=databaseName;
	}
	
	public String getUserName(){
		return this.userName;
	}
	
	public String getPassword(){
		return this.password;
	}
	
	public String getPortNumber(){
		return this.portNumber;
	}
	
	public String getHostName(){
		return this.hostName;
	}
	
	public String getDatabaseName(){
		return this.databaseName;
	}
	
	public Connection getConnection() throws SQLException, ClassNotFoundException, Exception{
		// Credentials are checked before location, so with both missing the caller sees the
		// UserName,Password message.
		if(!this.userName.isEmpty() && !this.password.isEmpty()){
			if(!this.hostName.isEmpty() && !this.portNumber.isEmpty() && !this.databaseName.isEmpty()){
				Class.forName("oracle.jdbc.driver.OracleDriver");
				// Host "dbhost", port "1521" and database "ORCL" give
				// jdbc:oracle:thin:@dbhost:1521/ORCL.
				String connectionString="jdbc:oracle:thin:@"+this.hostName+":"+this.portNumber+"/"+this.databaseName;
				return DriverManager.getConnection(connectionString, this.userName,this.password);
			}
			else{
				throw new Exception("getConnection(): Mandatory arguments missing \n e.g. HostName,PortNumber,DatabaseName");
			}
		}
		else{
			throw new Exception("getConnection(): Mandatory arguments missing \n e.g. UserName,Password");
		}
	}
	
	/**
	 * Only the stored credentials are checked; a URL no driver accepts surfaces as a SQLException
	 * from DriverManager.
	 */
	public Connection getConnection(String connectionString) throws SQLException, ClassNotFoundException, Exception{
		if(!this.userName.isEmpty() && !this.password.isEmpty()){
			Class.forName("oracle.jdbc.driver.OracleDriver");
			return DriverManager.getConnection(connectionString, this.userName,this.password);
		}
		else{
			throw new Exception("getConnection(): Mandatory arguments missing \n e.g. UserName,Password");
		}
	}
	
	/**
	 * The stored fields are not used here, only the given credentials.
	 */
	public Connection getConnection(String connectionString, String userName, String password) throws SQLException, ClassNotFoundException, Exception{
		if(!userName.isEmpty() && !password.isEmpty()){
			Class.forName("oracle.jdbc.driver.OracleDriver");
			return DriverManager.getConnection(connectionString, userName,password);
		}
		else{
			throw new Exception("getConnection(): Mandatory arguments missing \n e.g. UserName,Password");
		}
	}
}
