package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;

import java.io.IOException;

/**
 * Gives access to stored downloads.
 */
@WorkerThread
public interface DownloadIndex {

	/**
	 * Returns the download for the given id.
	 *
	 * @param id The id of the download.
	 * @return The download for the given id, or null if there is none.
	 */
	@Nullable
	Download getDownload(String id) throws IOException;

	/**
	 * Returns a {@link DownloadCursor} for the downloads in the given states.
	 *
	 * @param states The states to include in the query.
	 * @return The {@link DownloadCursor}.
	 */
	DownloadCursor loadDownloads(int... states) throws IOException;
}
