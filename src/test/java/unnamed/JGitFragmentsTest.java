package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.internal.storage.file.PackIndex;
import org.eclipse.jgit.transport.PackedObjectInfo;
import org.eclipse.jgit.transport.PushCertificate;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;
import org.junit.Test;

/** JGit fragments of the unnamed package, run against the real JGit and JavaEWAH. */
public class JGitFragmentsTest {

    private static final ObjectId ID = ObjectId.fromString("0123456789abcdef0123456789abcdef01234567");

    @Test
    public void symbolicRefResolvesToLeafAndRefsSortByName() {
        Ref main = new ObjectIdRef.PeeledNonTag(Ref.Storage.LOOSE, "refs/heads/main", ID);
        Ref head = new SymbolicRef("HEAD", new SymbolicRef("refs/remotes/origin/HEAD", main));
        assertTrue(head.isSymbolic());
        assertSame(main, head.getLeaf());
        assertEquals(ID, head.getObjectId());

        List<Ref> refs = new ArrayList<>(RefSorter.sortByName(Arrays.asList(main, head)));
        assertEquals("HEAD", refs.get(0).getName());
        assertEquals("refs/heads/main", refs.get(1).getName());
    }

    @Test
    public void packIndexWrittenByFragmentsIsReadByJGit() throws Exception {
        PackedObjectInfo small = new PackedObjectInfo(ID);
        small.setOffset(12);
        small.setCRC(0x1234);
        PackedObjectInfo large = new PackedObjectInfo(ObjectId.fromString("fedcba9876543210fedcba9876543210fedcba98"));
        large.setOffset(5_000_000_000L);
        large.setCRC(0x5678);
        List<PackedObjectInfo> objects = Arrays.asList(small, large);
        assertEquals(1, PackIndexWriter.chooseVersion(Arrays.asList(small)));
        assertEquals(2, PackIndexWriter.chooseVersion(objects));

        byte[] packChecksum = new byte[20];
        for (int version = 1; version <= 2; version++) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            PackIndexWriter.createWriter(buf, version).write(version == 1 ? Arrays.asList(small) : objects, packChecksum);
            PackIndex index = PackIndex.read(new ByteArrayInputStream(buf.toByteArray()));
            assertEquals(12, index.findOffset(ID));
            if (version == 2) {
                assertEquals(5_000_000_000L, index.findOffset(large));
                assertEquals(0x5678, index.findCRC32(large));
            }
        }
    }

    @Test
    public void packetLinesAreReadBackByJGit() throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PacketLineWriter out = new PacketLineWriter(buf);
        out.writeString("want " + ID.name() + "\n");
        out.writeDelimiter();
        out.writeFlushPacket();
        assertTrue(new String(buf.toByteArray(), StandardCharsets.UTF_8).startsWith("0032want "));

        PacketLineIn in = new PacketLineIn(new ByteArrayInputStream(buf.toByteArray()));
        assertEquals("want " + ID.name(), in.readString());
        assertTrue(PacketLineIn.isDelimiter(in.readString()));
        assertTrue(PacketLineIn.isEnd(in.readString()));
    }

    @Test
    public void bitSetCompressesToEwahBitmap() {
        EwahBitSet bits = new EwahBitSet(64);
        bits.setBit(3);
        bits.setBit(70);
        bits.setBit(700);
        bits.clearBit(70);
        assertTrue(bits.getBit(700));
        assertFalse(bits.getBit(70));

        EWAHCompressedBitmap bitmap = bits.toBitmap();
        assertEquals(Arrays.asList(3, 700), bitmap.toList());

        CompressedBitSet set = new CompressedBitSet(bitmap).or(EWAHCompressedBitmap.bitmapOf(5, 64));
        assertTrue(set.contains(5) && set.contains(64) && set.contains(700));
        assertFalse(set.contains(4));
        assertFalse(set.andNot(EWAHCompressedBitmap.bitmapOf(700)).contains(700));
    }

    @Test
    public void coreConfigIsParsedFromGitConfigText() throws Exception {
        Config config = new Config();
        config.fromText("[core]\n\tautocrlf = input\n\tfilemode = false\n\tsymlinks = false\n");
        CoreConfigReader core = config.get(CoreConfigReader.FACTORY);
        assertEquals(CoreConfig.AutoCRLF.INPUT, core.getAutoCrlf());
        assertFalse(core.getFileMode());
        assertEquals(CoreConfig.SymLinks.FALSE, core.getSymLinks());
        assertEquals(CoreConfig.CheckStat.DEFAULT, core.getCheckStat());
    }

    @Test
    public void remoteAddCommandStoresRemoteInRepositoryConfig() throws Exception {
        try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("fragments"))) {
            RemoteConfig remote = new RemoteAddCommand(repo).setRemoteName("origin")
                    .setRemoteUri(new URIish("https://example.org/app.git")).call();
            assertEquals("origin", remote.getName());
            assertEquals("https://example.org/app.git", repo.getConfig().getString("remote", "origin", "url"));
            assertEquals("+refs/heads/*:refs/remotes/origin/*", repo.getConfig().getString("remote", "origin", "fetch"));
        }
    }

    @Test
    public void ignoreGlobsMatchWithinOnePathSegment() throws Exception {
        GlobMatcher2 glob = GlobMatcher2.compile("src/*.java", false);
        assertTrue(glob.matches2("src/Main.java", false, false));
        assertFalse(glob.matches2("src/app/Main.java", false, false));
        assertFalse(glob.matches2("src/Main.kt", false, false));
    }

    @Test
    public void treeFilterAndItsNegationSplitChangedEntries() throws Exception {
        try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("trees"));
                ObjectInserter ins = repo.newObjectInserter()) {
            ObjectId same = ins.insert(Constants.OBJ_BLOB, "same".getBytes(StandardCharsets.UTF_8));
            ObjectId[] trees = new ObjectId[2];
            for (int i = 0; i < 2; i++) {
                TreeFormatter tree = new TreeFormatter();
                tree.append("a.txt", FileMode.REGULAR_FILE, ins.insert(Constants.OBJ_BLOB, ("v" + i).getBytes(StandardCharsets.UTF_8)));
                tree.append("b.txt", FileMode.REGULAR_FILE, same);
                trees[i] = ins.insert(tree);
            }
            ins.flush();
            List<String> changed = new ArrayList<>();
            List<String> unchanged = new ArrayList<>();
            TreeFilter notChanged = TreeFilter.ANY_DIFF.negate();
            try (TreeWalk walk = new TreeWalk(repo)) {
                walk.addTree(trees[0]);
                walk.addTree(trees[1]);
                while (walk.next()) {
                    if (TreeFilter.ANY_DIFF.include(walk)) changed.add(walk.getPathString());
                    if (notChanged.include(walk)) unchanged.add(walk.getPathString());
                    assertFalse(AndTreeFilter.and(TreeFilter.ANY_DIFF, notChanged).include(walk));
                }
            }
            assertEquals(Arrays.asList("a.txt"), changed);
            assertEquals(Arrays.asList("b.txt"), unchanged);
            assertSame(TreeFilter.ANY_DIFF, notChanged.negate());
        }
    }

    @Test
    public void crlfStreamConvertsTextAndPassesBinaryThrough() throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (CrlfOutputStream out = new CrlfOutputStream(text)) {
            out.write("a\nb\r\nc\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("a\r\nb\r\nc\r\n", text.toString("UTF-8"));
        ByteArrayOutputStream binary = new ByteArrayOutputStream();
        try (CrlfOutputStream out = new CrlfOutputStream(binary)) {
            out.write(new byte[] {'a', 0, '\n'});
        }
        assertEquals(3, binary.size());
    }

    @Test
    public void pushNoncesVerifyWithinTheAllowedSlop() throws Exception {
        try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("nonces"))) {
            HmacNonceFactory nonces = new HmacNonceFactory("seed");
            String sent = nonces.readNonce(repo, 1000);
            assertEquals(PushCertificate.NonceStatus.OK, nonces.verifyNonce(sent, sent, repo, false, 0));
            String later = nonces.readNonce(repo, 1005);
            assertEquals(PushCertificate.NonceStatus.BAD, nonces.verifyNonce(sent, later, repo, false, 10));
            assertEquals(PushCertificate.NonceStatus.OK, nonces.verifyNonce(sent, later, repo, true, 10));
            assertEquals(PushCertificate.NonceStatus.SLOP, nonces.verifyNonce(sent, later, repo, true, 2));
            assertEquals(PushCertificate.NonceStatus.BAD, nonces.verifyNonce("1000-00", later, repo, true, 10));
            assertEquals(PushCertificate.NonceStatus.MISSING, nonces.verifyNonce("", later, repo, true, 10));
        }
    }

    @Test
    public void encodingsRoundTripAndReportBadInputWithBundleMessages() {
        byte[] data = {0, 10, -1, 'g', 'i', 't'};
        assertTrue(Arrays.equals(data, Base642.decodeString(Base642.encode(data))));
        assertEquals("000aff676974", HexUtils.bytesToHex(data));
        assertTrue(Arrays.equals(data, HexUtils.hexToBytes("000aff676974")));
        assertSame(StringTable.getInstance(), StringTable.getInstance());
        assertEquals("Invalid Base64 character at 2: 33", message(() -> Base642.decodeString("ab!c")));
        assertEquals("Invalid hex string: zz", message(() -> HexUtils.hexToBytes("zz")));
        assertEquals("At least two filters are needed.", message(() -> AndTreeFilter.combine(Arrays.asList(TreeFilter.ALL))));
    }

    private static String message(Runnable call) {
        try {
            call.run();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }
}
