/*
 * Writes a new reftable for a batch of ref updates into a fresh INSERT pack, then commits that
 * pack to the object database. A small batch is merged with the last reftable when that table came
 * from an earlier insert, carries no other extension and is not too large; the merged table then
 * replaces the old pack in the commit. Every helper that reads the resource group takes the
 * repository lock for its own run, and writeNewTable clears the repository cache after the commit.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.storage.dfs.DfsPackCompactor;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;

public class ReftableBatchWriter extends CompactorBase {
	/**
	 * Rough bytes per ref, used only to estimate whether a batch is small enough to merge.
	 */
	private static final int BYTES_PER_REF = 36;

	private final AbstractRefStore repository;
	private final DfsObjDatabase database;

	public ReftableBatchWriter(
			AbstractRefStore repository,
			DfsObjDatabase database) {
		super(repository, repository.refDatabase, repository.getLock(), repository.getClock());
		this.repository = repository;
		this.database = database;
	}

	/**
	 * True if the pack carries no extension other than the reftable.
	 */
	private boolean hasNoOtherExtensions(PackDescription pack) {
		for (PackExtension t : PackExtension.values()) {
			if (t != PackExtension.REFTABLE && pack.hasFlag(t)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Appending needs a non-empty group whose last pack came from INSERT, has only the reftable
	 * extension and holds at most three times maxBytes. Example: maxBytes 4096 allows a last table
	 * of up to 12288 bytes. Resources and entries are indexed in parallel, so lastIndex picks the
	 * same pack in both.
	 */
	private boolean canAppendLastPack(TableConfig config) throws IOException {
		repository.getLock().lock();
		try {
			ResourceGroup group = repository.getResourceGroup();
			List<ChannelStream> resources = group.getResources();
			if (resources.isEmpty()) {
				return false;
			}
			int lastIndex = resources.size() - 1;
			PackDescription pack = group.getEntries().get(lastIndex).getPackDescription();
			if (pack.getSource() != DfsObjDatabase.PackSource.INSERT
					|| !hasNoOtherExtensions(pack)) {
				return false;
			}
			ChannelStream last = resources.get(lastIndex);
			int maxBytes = config.getMaxBytes();
			if (last.size() > 3 * maxBytes) {
				return false;
			}
			return true;
		} finally {
			repository.getLock().unlock();
		}
	}

	/**
	 * Merges the last reftable with the freshly encoded records into the channel, the existing
	 * table first and the new body second.
	 */
	private ReftableWriter.Stats writeAppendedPack(OutputStream stream, TableConfig config, byte[] body) throws IOException {
		repository.getLock().lock();
		try {
			List<ChannelStream> resources = repository.getResourceGroup().getResources();
			ChannelStream last = resources.get(resources.size()-1);

			List<ChannelStream> streams = new ArrayList<>(2);
			streams.add(last);
			streams.add(new ChannelStream(ByteBlockSource.ofBytes(body)));

			ReftableBuilder builder = new ReftableBuilder(stream);
			builder.setConfig(config);
			// Deletion records are kept because tables older than the replaced one remain in the
			// stack, and dropping a delete would let their entries show through again.
			builder.setWriteDeletes(true);
			builder.addRecords(streams);
			builder.write();
			return builder.getStats();
		} finally {
			repository.getLock().unlock();
		}
	}

	/**
	 * Names the pack that the merged table supersedes, so the commit drops it.
	 */
	private Set<PackDescription> getLastPackSet() throws IOException {
		repository.getLock().lock();
		try {
			ResourceGroup group = repository.getResourceGroup();
			List<CachedPackFile> entries = group.getEntries();
			return Collections.singleton(entries.get(entries.size() - 1).getPackDescription());
		} finally {
			repository.getLock().unlock();
		}
	}

	@Override
	public void writeNewTable(List<Ref> refs, List<ReceiveCommand> cmds) throws IOException {
		Set<PackDescription> replaced = Collections.emptySet();
		PackDescription pack = database.newPack(DfsObjDatabase.PackSource.INSERT);
		try (ChannelBase channel = database.writeFile(pack, PackExtension.REFTABLE)) {
			TableConfig config = DfsPackCompactor.configureReftable(repository.getCompactConfig(), channel);
			ReftableWriter.Stats stats;
			// A fresh table is written straight to the channel when appending is disabled, when
			// the estimate exceeds maxBytes (100 refs give 3600 bytes, too many for maxBytes
			// 2048), or when the last pack does not qualify; canAppendLastPack runs last, so it is
			// skipped when a cheaper test already fails.
			if (!repository.isAppendEnabled() ||
					refs.size() * BYTES_PER_REF > config.getMaxBytes() ||
					!canAppendLastPack(config)) {
				ReftableWriter writer = new ReftableWriter(config, channel);
				writeRecords(writer, refs, cmds);
				writer.finish();
				stats = writer.getStats();
			} else {
				// Encodes the new records into memory first so that writeAppendedPack can feed
				// them to the merge as a byte source.
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				ReftableWriter writer = new ReftableWriter(config, stream);
				writeRecords(writer, refs, cmds);
				writer.finish();
				stats = writeAppendedPack(channel, config, stream.toByteArray());
				replaced = getLastPackSet();
			}
			pack.addFlag(PackExtension.REFTABLE);
			pack.setReftableStats(stats);
		}
		// The new pack is committed together with removal of any replaced pack, then registered as
		// a reftable, and the cache is cleared so later reads see the new table.
		database.commitPack(Collections.singleton(pack), replaced);
		database.addReftable(pack, replaced);
		repository.clearCache();
	}
}
