/*
 * Callback that receives download progress from Downloader as a percentage.
 */
package obritro.programme.updates;

interface DownloadListener {
	void downloadPercentageChanged(double percentage);
}
