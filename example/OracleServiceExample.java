/*
 * The library's example: connects with the settings given as arguments and prints the user it connected as.
 */
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import com.db.rdbms.oracleservices.OracleService;

public class OracleServiceExample {
	
	public static void main(String[] args) throws Exception{
		try(Connection connection=new OracleService(args[0], args[1], args[2], args[3], args[4]).getConnection();
				Statement statement=connection.createStatement();
				ResultSet resultSet=statement.executeQuery("SELECT USER FROM DUAL")){
			resultSet.next();
			System.out.println("Connected to "+args[4]+" as "+resultSet.getString(1));
		}
	}
}
