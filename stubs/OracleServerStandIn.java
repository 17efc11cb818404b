/*
 * Stands in for an Oracle database server, which these machines lack. A JDBC driver that answers
 * jdbc:oracle:thin:@ URLs with an in-memory H2 database in Oracle mode, named after the service
 * name or SID at the end of the URL, and passes the user name and password on to it.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleServerStandIn extends org.h2.Driver {
	
	static{
		try{
			DriverManager.registerDriver(new OracleServerStandIn());
		}
		catch(SQLException e){
			throw new ExceptionInInitializerError(e);
		}
	}
	
	@Override
	public boolean acceptsURL(String url){
		return url!=null && url.startsWith("jdbc:oracle:thin:@");
	}
	
	@Override
	public Connection connect(String url, Properties info) throws SQLException{
		if(!acceptsURL(url)){
			return null;
		}
		String databaseName=url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf(':'))+1);
		return super.connect("jdbc:h2:mem:"+databaseName+";MODE=Oracle;DB_CLOSE_DELAY=-1", info);
	}
}
