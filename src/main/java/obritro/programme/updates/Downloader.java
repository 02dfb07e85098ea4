/*
 * Downloads a file from a URL on a background thread and reports progress to registered listeners.
 * start spawns the thread. run fetches the content length with a HEAD request while opening the
 * data stream in parallel, copies the stream into a .part file beside the target, and only then
 * moves that file over the target. Progress goes through callListeners, which uses the shared
 * static lastTime to throttle updates to one per 30 ms and runs each listener call on the Swing
 * event thread.
 */
package obritro.programme.updates;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

public class Downloader implements Runnable {
	/**
	 * Shared by every download, so a listener added here receives progress from all later
	 * downloads.
	 */
	private static List<DownloadListener> listeners = new ArrayList<DownloadListener>();
	String link;
	File out;

	public Downloader(String link, File out) {
		this.link = link;
		this.out = out;
	}

	public static void addListener(DownloadListener listener) {
		listeners.add(listener);
	}// end addListener

	
	static long lastTime = 0;
	/**
	 * With bypass set, every listener is notified at once. Otherwise a call goes out only if at
	 * least 30 ms have passed since the last one, so a call at 1000 ms after one at 980 ms is
	 * dropped. The very first call only starts the clock and is not delivered.
	 */
	private static void callListeners(final double value, boolean bypass) {
		if(bypass) {
			for (final DownloadListener l : listeners) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						l.downloadPercentageChanged(value);
					}
				});
			}
			return;
		}
		if(lastTime == 0) {
			lastTime = System.currentTimeMillis();
		}
		if(lastTime <= System.currentTimeMillis() - 30) {
			lastTime = System.currentTimeMillis();
			for (final DownloadListener l : listeners) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						l.downloadPercentageChanged(value);
					}
				});
			}
			return;
		}
	}

	/**
	 * Returns as soon as the thread starts; completion is reported only through listeners and
	 * console output.
	 */
	public static void start(String s, File f)
	{
		Thread t = new Thread(new Downloader(s, f));
		t.start();
	}
	
	@Override
	public void run() {
		try {
			final URL url = new URL(link);

			Callable<Double> fileSizeTask = new Callable<Double>() {
				@Override
				public Double call() throws Exception {
					URLConnection conn = null;
					try {
						conn = url.openConnection();
						if (conn instanceof HttpURLConnection) {
							((HttpURLConnection) conn).setRequestMethod("HEAD");
						}
						conn.getInputStream();
						return (double) conn.getContentLength();
					} catch (IOException e) {
						throw new RuntimeException(e);
					} finally {
						if (conn instanceof HttpURLConnection) {
							((HttpURLConnection) conn).disconnect();
						}
					}
				}
			};
			Callable<BufferedInputStream> buffInStream = new Callable<BufferedInputStream>() {
				@Override
				public BufferedInputStream call() throws Exception {
					return new BufferedInputStream(new URL(link).openStream());
				}
			};

			// Each task runs on its own thread, so the size request and the stream opening
			// overlap; get below waits for each one.
			FutureTask<Double> ftSize = new FutureTask<Double>(fileSizeTask);
			FutureTask<BufferedInputStream> ftBuff = new FutureTask<BufferedInputStream>(buffInStream);
			Thread sizeThread = new Thread(ftSize);
			sizeThread.start();
			Thread buffThread = new Thread(ftBuff);
			buffThread.start();

			// The content length is -1 when the server sends none, and the fileSize check below
			// then skips progress reports.
			double fileSize = ftSize.get();

			//Le jar n'est remplacé qu'une fois téléchargé en entier
			File part = new File(this.out.getPath() + ".part");
			try (BufferedInputStream in = ftBuff.get(); FileOutputStream out = new FileOutputStream(part)) {
				final byte data[] = new byte[1024];
				int count;
				double downloaded = 0;
				double percentDownloaded = 0;
				while ((count = in.read(data, 0, data.length)) != -1) {
					out.write(data, 0, count);
					downloaded += count;
					// Example: with fileSize 4096, after the second 1024-byte read downloaded is
					// 2048 and the percentage is 50.
					percentDownloaded = (downloaded * 100) / fileSize;
					if (fileSize > 0) {
						Downloader.callListeners(percentDownloaded, false);
					}
				}
			}
			// Any exception above skips this move, which leaves the existing target file as it
			// was.
			Files.move(part.toPath(), this.out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			System.out.print("Téléchargement terminé. Veuillez redémarrer ou reload le serveur.\n");
			// The final 100% bypasses the throttle so it is never dropped.
			callListeners(100, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the Content-Length from a HEAD request, or -1 when the server gives none; IO
	 * failures are rethrown as a RuntimeException.
	 */
	private static int getFileSize(URL url) {
		URLConnection conn = null;
		try {
			conn = url.openConnection();
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).setRequestMethod("HEAD");
			}
			conn.getInputStream();
			return conn.getContentLength();
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).disconnect();
			}
		}
	}

}
