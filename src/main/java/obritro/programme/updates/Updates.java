package obritro.programme.updates;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;

public class Updates {
	 private String version;
	
	public static File out = new File(System.getProperty("user.dir")+"\\SS-Obritro.jar");
	
	public static String line = "";
	
	public Updates(String version){
		this.version = version;
	}
	
	public void check() {
		if (Updates.needUpdate(this.version) == true) {
			System.out.println("Mise à jour...");
			Downloader.start("https://updates.example/staffgui/raw/master/SS-Obritro.jar", out);
		}
	}
	
	 public static boolean needUpdate(String version) {
	     try{
	         URL oracle = new URL("https://updates.example/staffgui/blob/master/version_staffgui.txt");
	         BufferedReader in = new BufferedReader(new InputStreamReader(oracle.openStream()));

	         String inputLine;
	         while((inputLine = in.readLine()) != null){
	              if(inputLine.contains(version)){
	            	  	in.close();
	            	 	return false;
	              }
	         }

	         in.close();
	         return true;
	     }catch(Exception e){
	    	 	e.printStackTrace();
	    	 	return false;
	     }
	 }
}
