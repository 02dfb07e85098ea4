/*
 * Checks a remote version file and, when the running version is not listed there, downloads the
 * plugin jar into the working directory while printing progress to the console.
 */
package obritro.programme.updates;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;

public class Updates implements DownloadListener {
	 private String version;
	
	public static File out = new File(System.getProperty("user.dir"), "SS-Obritro.jar");
	
	public static String line = "";
	
	public Updates(String version){
		this.version = version;
	}
	
	public void check() {
		if (Updates.needUpdate(this.version) == true) {
			System.out.println("Mise à jour...");
			// Registers itself as a listener before the download starts so that no progress report
			// is missed.
			Downloader.addListener(this);
			Downloader.start(base() + "/raw/master/SS-Obritro.jar", out);
		}
	}
	
	public void downloadPercentageChanged(double percentage) {
		System.out.println("Téléchargement : " + (int) percentage + "%");
	}
	
	//Adresse du serveur de mises à jour, la propriété staffgui.updates la remplace
	public static String base() {
		return System.getProperty("staffgui.updates", "https://updates.example/staffgui");
	}
	
	 /**
	  * Returns false as soon as any line contains the version and true if no line does. It also
	  * returns false on any error, so a failed check never starts a download.
	  */
	 public static boolean needUpdate(String version) {
	     try{
	         URL versionUrl = new URL(base() + "/blob/master/version_staffgui.txt");
	         BufferedReader in = new BufferedReader(new InputStreamReader(versionUrl.openStream()));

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
