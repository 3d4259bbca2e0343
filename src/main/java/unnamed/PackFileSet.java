/*
 * Groups a fixed set of pack files and lets a pack writer test membership, sum their sizes and
 * copy them out. The files are either given directly or named and looked up in a PackRepository.
 * Lookup by name is lazy: shouldInclude, computeSize and writeTo all go through resolvePacks,
 * which fills the packs cache on first use.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.file.PackFile;

public class PackFileSet extends PackSizeEstimator {
  private final PackRepository packRepository;

  private final String[] packNames;

  private PackFile[] packs;

  /**
   * Every name is resolved before the cache is set. A missing pack throws FileNotFoundException
   * and leaves packs null, so the next call retries the whole lookup.
   */
  private PackFile[] resolvePacks() throws FileNotFoundException {
    if (packs == null) {
      PackFile[] packArray = new PackFile[packNames.length];
      for (int i = 0; i < packNames.length; i++) {
        packArray[i] = findPack(packNames[i]);
      }
      packs = packArray;
    }
    return packs;
  }

  private PackFile findPack(String packName) throws FileNotFoundException {
    for (PackFile pack : packRepository.getPacks()) {
      if (packName.equals(pack.getPackName())) {
        return pack;
      }
    }

    // For the name abc the message is the path of pack-abc.pack inside the repository directory.
    throw new FileNotFoundException(getPackFilePath(packName));
  }

  private String getPackFilePath(String packName) {
    File dir = packRepository.getDirectory();
    return new File(dir, "pack-" + packName + ".pack").getPath();
  }

  @Override
  public boolean shouldInclude(ObjectToPack target, StatusCodes2 status) {
    try {
      // Membership is by identity: the entry's objectStore must be the very PackFile instance
      // resolved here. A pack that cannot be found makes the answer false.
      ObjectEntry entry = (ObjectEntry) status;
      for (PackFile pack : resolvePacks()) {
        if (entry.objectStore == pack) {
          return true;
        }
      }
      return false;
    } catch (FileNotFoundException ex) {
      return false;
    }
  }

  @Override
  public long computeSize() throws IOException {
    PackFile[] resolved = resolvePacks();
    long total = 0;
    for (PackFile pack : resolved) {
      total += pack.getSize();
    }
    return total;
  }

  public void writeTo(PackOutputStream2 output, WindowCursor cursor)
           throws IOException {
    for (PackFile pack : resolvePacks()) {
      pack.writeTo(output, cursor);
    }
  }

  public PackFileSet(PackRepository packRepository, List<String> packNames) {
    this.packRepository = packRepository;
    this.packNames = packNames.toArray(new String[0]);
  }

  public PackFileSet(List<PackFile> packs) {
    packRepository = null;
    // No names are kept, and packs is set here, so resolvePacks returns it without consulting
    // packRepository.
    packNames = null;
    this.packs = packs.toArray(new PackFile[0]);
  }
}
