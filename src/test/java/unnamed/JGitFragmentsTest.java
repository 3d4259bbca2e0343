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
import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;
import java.io.File;
import java.nio.file.Files;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.eclipse.jgit.transport.PacketLineOut;
import org.eclipse.jgit.transport.TransferConfig;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.util.FS;
import org.junit.Rule;
import java.util.Map;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEditor;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.submodule.SubmoduleStatusType;
import org.junit.Test;
import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.RebaseResult;
import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.diff.PatchIdDiffFormatter;
import org.eclipse.jgit.diff.RawText;
import org.eclipse.jgit.diff.RawTextComparator;
import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.merge.MergeStrategy;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.revwalk.FooterKey;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.PackTransport;
import org.eclipse.jgit.transport.PushConnection;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.lib.ObjectReader;
import org.junit.rules.TemporaryFolder;
import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.MessageRevFilter;

/** JGit fragments of the unnamed package, run against the real JGit and JavaEWAH. */
public class JGitFragmentsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
                    assertEquals(walk.getPathString().equals("a.txt"), PathTreeFilter.create("a.txt").include(walk));
                    assertEquals(walk.getPathString().equals("a.txt") ? 1 : 2,
                            new TreeWalkFilters(new TreeFilter[] {TreeFilter.ANY_DIFF, notChanged}).matchMask(walk));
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
    public void encodingsRoundTripAndReportBadInputWithBundleMessages() throws Exception {
        byte[] data = {0, 10, -1, 'g', 'i', 't'};
        assertTrue(Arrays.equals(data, Base642.decodeString(Base642.encode(data))));
        assertEquals("000aff676974", HexUtils.bytesToHex(data));
        assertTrue(Arrays.equals(data, HexUtils.hexToBytes("000aff676974")));
        Utf8ByteWriter writer = new Utf8ByteWriter();
        writer.write("h\u00e9");
        assertEquals("h\u00e9", writer.toString());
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

    @Test
    public void protocolV2FetchKeepsServerOptionsAndRejectsDepthConflicts() throws Exception {
        ProtocolV2Parser parser = new ProtocolV2Parser(new TransferConfig(new Config()));
        FetchRequest2 request = parser.parseFetchRequest(packetLines("server-option=quiet", null, "deepen 3"));
        assertEquals(Arrays.asList("quiet"), request.getHaveRefs());
        try {
            parser.parseFetchRequest(packetLines(null, "deepen 3", "deepen-since 100"));
            throw new AssertionError("accepted");
        } catch (PackProtocolException e) {
            assertEquals("Depth and deepen-since cannot both be given", e.getMessage());
        }
    }

    private static PacketLineIn packetLines(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PacketLineOut out = new PacketLineOut(bytes);
        for (String line : lines) {
            if (line == null) out.writeDelim(); else out.writeString(line);
        }
        out.end();
        return new PacketLineIn(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void exportedRepositoriesResolveInsideTheBaseDirectoryOnly() throws Exception {
        File base = tmp.newFolder("repos");
        try (Repository created = FileRepositoryBuilder.create(new File(base, "app.git"))) {
            created.create(true);
        }
        ExportRepositoryResolver<Object> resolver = new ExportRepositoryResolver<>(base, false);
        try {
            resolver.open(null, "app.git");
            throw new AssertionError("not exported yet");
        } catch (ServiceNotEnabledException expected) {
        }
        assertTrue(new File(base, "app.git/git-daemon-export-ok").createNewFile());
        try (Repository opened = resolver.open(null, "app")) {
            assertTrue(opened.isBare());
        }
        try {
            resolver.open(null, "../repos/app.git");
            throw new AssertionError("escaped the base directory");
        } catch (RepositoryNotFoundException expected) {
        }
    }

    @Test
    public void blobConfigSkipsTheByteOrderMarkAndKeepFilesAreWrittenUnderLock() throws Exception {
        byte[] text = "\u00ef\u00bb\u00bf[core]\n\tbare = true\n".getBytes(StandardCharsets.ISO_8859_1);
        assertTrue(new BlobConfig(null, text).getBoolean("core", "bare", false));
        File pack = new File(tmp.getRoot(), "pack-1.pack");
        KeepFileAppender keep = new KeepFileAppender(pack, FS.DETECTED);
        assertTrue(keep.appendLine("kept by test"));
        File keepFile = new File(tmp.getRoot(), "pack-1.keep");
        assertEquals("kept by test\n", new String(Files.readAllBytes(keepFile.toPath()), StandardCharsets.UTF_8));
        keep.removeKeepFile();
        assertFalse(keepFile.exists());
    }

    @Test
    public void blobConfigReadsTheFileFromACommitsTree() throws Exception {
        InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("cfg"));
        ObjectId commit;
        try (ObjectInserter ins = repo.newObjectInserter()) {
            TreeFormatter tree = new TreeFormatter();
            tree.append("config", FileMode.REGULAR_FILE,
                    ins.insert(Constants.OBJ_BLOB, "[core]\n\tbare = true\n".getBytes(StandardCharsets.UTF_8)));
            CommitBuilder cb = new CommitBuilder();
            cb.setTreeId(ins.insert(tree));
            cb.setAuthor(new PersonIdent("a", "a@b"));
            cb.setCommitter(new PersonIdent("a", "a@b"));
            commit = ins.insert(cb);
            ins.flush();
        }
        assertTrue(new BlobConfig(null, repo, commit, "config").getBoolean("core", "bare", false));
    }

    @Test
    public void submoduleInTheIndexButNotInTheConfigIsUninitialized() throws Exception {
        File dir = tmp.newFolder("work");
        try (Git git = Git.init().setDirectory(dir).call()) {
            Files.write(new File(dir, ".gitmodules").toPath(),
                    "[submodule \"lib\"]\n\tpath = lib\n\turl = https://example.org/lib.git\n".getBytes(StandardCharsets.UTF_8));
            DirCache index = git.getRepository().lockDirCache();
            DirCacheEditor editor = index.editor();
            editor.add(new DirCacheEditor.PathEdit("lib") {
                @Override
                public void apply(DirCacheEntry entry) {
                    entry.setFileMode(FileMode.GITLINK);
                    entry.setObjectId(ID);
                }
            });
            editor.commit();
            Map<String, SubmoduleStatusInfo> status = new SubmoduleStatusCommand(git.getRepository()).call();
            assertEquals(SubmoduleStatusType.UNINITIALIZED, status.get("lib").getStatusType());
        }
    }

    @Test
    public void branchTrackingCountsCommitsAheadAndBehindTheUpstream() throws Exception {
        try (Git git = Git.init().setInitialBranch("master").setDirectory(tmp.newFolder("tracking")).call()) {
            RevCommit base = git.commit().setMessage("base").setAllowEmpty(true).call();
            git.commit().setMessage("local").setAllowEmpty(true).call();
            Repository repo = git.getRepository();
            RefUpdate upstream = repo.updateRef("refs/remotes/origin/master");
            upstream.setNewObjectId(base);
            upstream.update();
            StoredConfig config = repo.getConfig();
            config.setString("branch", "master", "remote", "origin");
            config.setString("branch", "master", "merge", "refs/heads/master");
            config.setString("remote", "origin", "fetch", "+refs/heads/*:refs/remotes/origin/*");
            config.save();

            BranchTracking tracking = BranchTracking.computeTracking(repo, "refs/heads/master");
            assertEquals("refs/remotes/origin/master", tracking.getRemoteTrackingBranch());
            assertEquals(1, tracking.getAhead());
            assertEquals(0, tracking.getBehind());
            assertEquals(null, BranchTracking.computeTracking(repo, "other"));
        }
    }

    @Test
    public void prePushHookHandsTheRefUpdatesAndRemoteToTheHook() throws Exception {
        try (Git git = Git.init().setInitialBranch("master").setDirectory(tmp.newFolder("push")).call()) {
            RevCommit head = git.commit().setMessage("first").setAllowEmpty(true).call();
            PrePushHook hook = new PrePushHook(git.getRepository(), null);
            hook.setRemoteUrl("https://example.org/app.git");
            hook.formatRefUpdates(Arrays.asList(new RemoteRefUpdate(git.getRepository(),
                    "refs/heads/master", "refs/heads/main", false, null, null)));
            assertEquals("refs/heads/master " + head.getName() + " refs/heads/main " + ObjectId.zeroId().getName() + "\n",
                    hook.getStdinArgs());
            assertEquals(Arrays.asList("https://example.org/app.git", "https://example.org/app.git"), Arrays.asList(hook.getParameters()));
            assertEquals("", hook.call());
        }
    }

    @Test
    public void nonceConfigTakesItsVerifierFromTheConfiguredSeed() throws Exception {
        assertEquals(null, new Config().get(NonceConfig.FACTORY).getCertKey());
        Config rc = new Config();
        rc.fromText("[receive]\n\tcertnonceseed = seed\n\tcertnonceslop = 5\n");
        NonceConfig cfg = rc.get(NonceConfig.FACTORY);
        assertTrue(cfg.getCertKey() instanceof HmacNonceFactory);
        assertEquals(5, cfg.getCertNonceSlop());
    }

    @Test
    public void postCommitHookRunsTheRepositorysHookScript() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("hooked")).call()) {
            File hooks = new File(git.getRepository().getDirectory(), "hooks");
            hooks.mkdirs();
            File ran = new File(hooks, "ran");
            File script = new File(hooks, PostCommitHook.HOOK_NAME);
            Files.write(script.toPath(), ("#!/bin/sh\ntouch '" + ran.getAbsolutePath() + "'\n").getBytes(StandardCharsets.UTF_8));
            script.setExecutable(true);
            new PostCommitHook(git.getRepository(), null).call();
            assertTrue(ran.exists());
        }
    }

    @Test
    public void credentialsChainAsksItsProvidersUntilOneFillsTheItems() throws Exception {
        File netrc = tmp.newFile("netrc");
        Files.write(netrc.toPath(), "machine example.org login ann password secret\n".getBytes(StandardCharsets.UTF_8));
        NetRcCredentialsProvider fromNetRc = new NetRcCredentialsProvider();
        fromNetRc.netRc = new org.eclipse.jgit.transport.NetRC(netrc);
        CredentialsChain chain = new CredentialsChain(fromNetRc, new PasswordCredentialsProvider("bob", "pw"));
        SensitiveValue.DefaultStringValue user = new SensitiveValue.DefaultStringValue();
        SensitiveValue.DefaultCharArrayValue password = new SensitiveValue.DefaultCharArrayValue();
        assertTrue(chain.getCredentials(new URIish("https://example.org/app.git"), user, password));
        assertEquals("ann", user.getText());
        assertEquals("secret", new String(password.getChars()));
        assertTrue(chain.getCredentials(new URIish("https://other.org/app.git"), user, password));
        assertEquals("bob", user.getText());
    }

    @Test
    public void progressOutputStreamInterruptsAWriteThatOutlastsItsTime() throws Exception {
        org.eclipse.jgit.util.io.InterruptTimer timer = new org.eclipse.jgit.util.io.InterruptTimer();
        try {
            java.io.PipedInputStream unread = new java.io.PipedInputStream(16);
            ProgressOutputStream out = new ProgressOutputStream(new java.io.PipedOutputStream(unread), timer);
            out.setPosition(100);
            try {
                out.write(new byte[64]);
                org.junit.Assert.fail();
            } catch (java.io.InterruptedIOException e) {
                assertEquals("Interrupted at position 100", e.getMessage());
            }
        } finally {
            timer.terminate();
        }
    }

    @Test
    public void dfsStreamKeysOfOnePackMatchAcrossExtensions() {
        RepositoryDescription repo = new RepositoryDescription("repo");
        DfsStreamKey pack = DfsStreamKey.create(repo, "pack-1", org.eclipse.jgit.internal.storage.pack.PackExt.PACK);
        DfsStreamKey index = DfsStreamKey.create(repo, "pack-1", org.eclipse.jgit.internal.storage.pack.PackExt.INDEX);
        assertEquals(pack, index);
        assertTrue(pack.extraHash != index.extraHash);
        assertFalse(pack.equals(DfsStreamKey.create(repo, "pack-2", null)));
    }

    @Test
    public void flagSetKeepsFlagsOrderedByMaskAndTracksTheirBits() {
        RevFlag seen = new RevFlag(null, "seen", 2);
        RevFlag parsed = new RevFlag(null, "parsed", 1);
        FlagSet flags = new FlagSet(Arrays.asList(seen, parsed));
        assertEquals(Arrays.asList(parsed, seen), new ArrayList<>(flags));
        assertFalse(flags.add(new RevFlag(null, "again", 2)));
        assertTrue(flags.containsAll(new FlagSet(Arrays.asList(parsed))));
        assertTrue(flags.remove(parsed));
        assertFalse(flags.contains(parsed));
        assertEquals(2, flags.bits);
    }

    @Test
    public void handlerRegistryDispatchesToTheFactoryRegisteredForTheAction() throws Exception {
        HandlerRegistry.register("copy", (db, in, out) -> new org.eclipse.jgit.attributes.FilterCommand(in, out) {
            @Override
            public int run() throws java.io.IOException {
                int b = this.in.read();
                if (b >= 0) {
                    this.out.write(b);
                }
                return b;
            }
        });
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            HandlerRegistry.dispatch("copy", null, new ByteArrayInputStream(new byte[] {7}), out).run();
            assertEquals(7, out.toByteArray()[0]);
            assertEquals(null, HandlerRegistry.dispatch("other", null, null, null));
        } finally {
            HandlerRegistry.unregister("copy");
        }
    }

    @Test
    public void blockOutputStreamFramesDataIntoSideBandPackets() throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        BlockOutputStream out = new BlockOutputStream(2, 8, raw);
        out.write("abcdef".getBytes(StandardCharsets.UTF_8), 0, 6);
        out.flush();
        assertEquals("0008\u0002abc0008\u0002def", new String(raw.toByteArray(), StandardCharsets.UTF_8));
        try {
            new BlockOutputStream(256, 8, raw);
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void commitWalkSelectorFindsATargetNoStarterReaches() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("reach")).call();
                org.eclipse.jgit.revwalk.RevWalk walk = new org.eclipse.jgit.revwalk.RevWalk(git.getRepository())) {
            RevCommit first = walk.parseCommit(git.commit().setMessage("a").setAllowEmpty(true).call());
            RevCommit second = walk.parseCommit(git.commit().setMessage("b").setAllowEmpty(true).call());
            CommitWalkSelector selector = new CommitWalkSelector(true, walk);
            assertFalse(selector.findCommitInStream(Arrays.asList(first), java.util.stream.Stream.of(second)).isPresent());
            assertEquals(second, selector.findCommitInStream(Arrays.asList(second), java.util.stream.Stream.of(first)).get());
        }
    }

    @Test
    public void commitPatternFilterKeepsCommitsWhoseMessageMatches() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("grep")).call();
                org.eclipse.jgit.revwalk.RevWalk walk = new org.eclipse.jgit.revwalk.RevWalk(git.getRepository())) {
            RevCommit fix = git.commit().setMessage("fix: index").setAllowEmpty(true).call();
            RevCommit head = git.commit().setMessage("feat: refs").setAllowEmpty(true).call();
            walk.markStart(walk.parseCommit(head));
            walk.setRevFilter(new CommitPatternFilter("fix", true, false, 0) {
                @Override
                public CharSequence getMessage(RevCommit cmit) {
                    return cmit.getFullMessage();
                }

                @Override
                public org.eclipse.jgit.revwalk.filter.RevFilter clone() {
                    return this;
                }
            });
            assertEquals(fix, walk.next());
            assertEquals(null, walk.next());
        }
    }

    @Test
    public void mergeOptionsComeFromTheCurrentBranchsMergeOptions() throws Exception {
        try (Git git = Git.init().setInitialBranch("master").setDirectory(tmp.newFolder("merge")).call()) {
            git.getRepository().getConfig().setString("branch", "master", "mergeoptions", "--no-ff --squash");
            MergeOptions options = MergeOptions.load(git.getRepository());
            assertEquals(org.eclipse.jgit.api.MergeCommand.FastForwardMode.NO_FF, options.getFastForwardMode());
            assertTrue(options.isSquash());
            assertTrue(options.isCommit());
        }
    }

    @Test
    public void compositeHookTellsEveryHookButTheNullOne() throws Exception {
        List<String> seen = new ArrayList<>();
        RepoHook first = new RepoHook() {
            @Override
            public void onConfigFactory(ConfigFactory cfg) {
                seen.add("first");
            }
        };
        RepoHook second = new RepoHook() {
            @Override
            public void onConfigFactory(ConfigFactory cfg) {
                seen.add("second");
            }
        };
        assertSame(RepoHook.NULL, CompositeHook.combine(Arrays.asList(RepoHook.NULL)));
        assertSame(first, CompositeHook.combine(Arrays.asList(RepoHook.NULL, first)));
        CompositeHook.combine(Arrays.asList(first, RepoHook.NULL, second)).onConfigFactory(ConfigFactory.builder().build());
        assertEquals(Arrays.asList("first", "second"), seen);
    }

    @Test
    public void packHookChainHandsEachRoundToEveryHook() throws Exception {
        List<String> seen = new ArrayList<>();
        class Recording implements org.eclipse.jgit.transport.PreUploadHook {
            final String name;

            Recording(String name) {
                this.name = name;
            }

            @Override
            public void onBeginNegotiateRound(org.eclipse.jgit.transport.UploadPack up, java.util.Collection<? extends ObjectId> wants, int offered) {
                seen.add(name + offered);
            }

            @Override
            public void onEndNegotiateRound(org.eclipse.jgit.transport.UploadPack up, java.util.Collection<? extends ObjectId> wants, int common, int notFound, boolean ready) {
            }

            @Override
            public void onSendPack(org.eclipse.jgit.transport.UploadPack up, java.util.Collection<? extends ObjectId> wants, java.util.Collection<? extends ObjectId> haves) {
                seen.add(name + "-send");
            }
        }
        Recording only = new Recording("a");
        assertSame(only, PackHookChain.combine(Arrays.asList(org.eclipse.jgit.transport.PreUploadHook.NULL, only)));
        org.eclipse.jgit.transport.PreUploadHook chain = PackHookChain.combine(Arrays.asList(only, new Recording("b")));
        chain.onBeginNegotiateRound(null, Arrays.asList(ID), 2);
        chain.onSendPack(null, Arrays.asList(ID), Arrays.asList(ID));
        assertEquals(Arrays.asList("a2", "b2", "a-send", "b-send"), seen);
    }

    @Test
    public void refAdvertiserSetsTheRefsAnUploadPackAdvertises() throws Exception {
        try (Git git = Git.init().setInitialBranch("master").setDirectory(tmp.newFolder("advertise")).call()) {
            git.commit().setMessage("a").setAllowEmpty(true).call();
            git.tag().setName("v1").call();
            org.eclipse.jgit.transport.UploadPack up = new org.eclipse.jgit.transport.UploadPack(git.getRepository());
            new AbstractRefAdvertiser() {
                @Override
                public Map<String, Ref> getAdvertisedRefs(Repository repository, org.eclipse.jgit.revwalk.RevWalk revWalk) {
                    try {
                        Map<String, Ref> heads = new java.util.HashMap<>();
                        for (Ref ref : repository.getRefDatabase().getRefsByPrefix("refs/heads/")) {
                            heads.put(ref.getName(), ref);
                        }
                        return heads;
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }.onUploadPack(up);
            assertEquals(java.util.Collections.singleton("refs/heads/master"), up.getAdvertisedRefs().keySet());
        }
    }

    @Test
    public void indexDiffSummaryTellsUncommittedChangesFromUntrackedFiles() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("status")).call()) {
            File work = git.getRepository().getWorkTree();
            Files.write(new File(work, "loose.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
            org.eclipse.jgit.lib.IndexDiff diff = new org.eclipse.jgit.lib.IndexDiff(git.getRepository(), Constants.HEAD,
                    new org.eclipse.jgit.treewalk.FileTreeIterator(git.getRepository()));
            diff.diff();
            IndexDiffSummary onlyUntracked = new IndexDiffSummary(diff);
            assertFalse(onlyUntracked.hasUncommittedChanges());
            assertFalse(onlyUntracked.isClean());
            git.add().addFilepattern("loose.txt").call();
            diff = new org.eclipse.jgit.lib.IndexDiff(git.getRepository(), Constants.HEAD,
                    new org.eclipse.jgit.treewalk.FileTreeIterator(git.getRepository()));
            diff.diff();
            IndexDiffSummary added = new IndexDiffSummary(diff);
            assertTrue(added.hasUncommittedChanges());
            assertEquals(java.util.Collections.singleton("loose.txt"), added.getUncommittedChanges());
        }
    }

    @Test
    public void rebaseTodoFileWritesAndReadsStepsAndComments() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("rebase")).call()) {
            RebaseTodoFile todo = new RebaseTodoFile(git.getRepository());
            org.eclipse.jgit.lib.RebaseTodoLine pick = new org.eclipse.jgit.lib.RebaseTodoLine(org.eclipse.jgit.lib.RebaseTodoLine.Action.PICK,
                    org.eclipse.jgit.lib.AbbreviatedObjectId.fromString("0123456"), "first step ");
            todo.writeTodo("todo", Arrays.asList(pick, new org.eclipse.jgit.lib.RebaseTodoLine("# keep")), false);
            List<org.eclipse.jgit.lib.RebaseTodoLine> all = todo.readTodo("todo", true);
            assertEquals(2, all.size());
            assertEquals(org.eclipse.jgit.lib.RebaseTodoLine.Action.PICK, all.get(0).getAction());
            assertEquals("first step", all.get(0).getShortMessage());
            assertEquals(org.eclipse.jgit.lib.RebaseTodoLine.Action.COMMENT, all.get(1).getAction());
            assertEquals(1, todo.readTodo("todo", false).size());
        }
    }

    @Test
    public void authorFilterKeepsTheCommitsOfTheMatchingAuthor() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("authors")).call();
                org.eclipse.jgit.revwalk.RevWalk walk = new org.eclipse.jgit.revwalk.RevWalk(git.getRepository())) {
            RevCommit ann = git.commit().setMessage("a").setAllowEmpty(true).setAuthor("Ann Lee", "ann@example.org").call();
            RevCommit head = git.commit().setMessage("b").setAllowEmpty(true).setAuthor("Bob", "bob@example.org").call();
            walk.markStart(walk.parseCommit(head));
            walk.setRevFilter(CommitIdentFactory.createMatcher("ann lee"));
            assertEquals(ann, walk.next());
            assertEquals(null, walk.next());
        }
    }

    @Test
    public void offsetIndexFindsObjectsAndTheirSuccessorsByPackOffset() throws Exception {
        List<PackedObjectInfo> objects = new ArrayList<>();
        long[] offsets = {300, 12, 150};
        for (int i = 0; i < offsets.length; i++) {
            PackedObjectInfo info = new PackedObjectInfo(ObjectId.fromString(i + "123456789abcdef0123456789abcdef01234567"));
            info.setOffset(offsets[i]);
            objects.add(info);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PackIndexWriter.createWriter(buf, 2).write(objects, new byte[20]);
        OffsetIndex byOffset = new OffsetIndex(PackIndex.read(new ByteArrayInputStream(buf.toByteArray())));
        assertEquals(objects.get(2), byOffset.getObjectId(150));
        assertEquals(null, byOffset.getObjectId(151));
        assertEquals(150, byOffset.getNextOffset(12, 999));
        assertEquals(999, byOffset.getNextOffset(300, 999));
        assertEquals(objects.get(1), byOffset.getObjectIdAt(0));
    }

    @Test
    public void receiveErrorHandlerRejectsOnlyTheCommandsNotYetAttempted() {
        ReceiveErrorHandler handler = new ReceiveErrorHandler() { };
        org.eclipse.jgit.transport.ReceiveCommand open = new org.eclipse.jgit.transport.ReceiveCommand(ObjectId.zeroId(), ID, "refs/heads/a");
        org.eclipse.jgit.transport.ReceiveCommand done = new org.eclipse.jgit.transport.ReceiveCommand(ObjectId.zeroId(), ID, "refs/heads/b");
        done.setResult(org.eclipse.jgit.transport.ReceiveCommand.Result.OK);
        handler.abortNotAttempted(Arrays.asList(open, done), new java.io.IOException("lock failed"));
        assertEquals(org.eclipse.jgit.transport.ReceiveCommand.Result.REJECTED_OTHER_REASON, open.getResult());
        assertEquals("lock failed", open.getMessage());
        assertEquals(org.eclipse.jgit.transport.ReceiveCommand.Result.OK, done.getResult());
        handler.rejectMissingObject(done, null);
        assertEquals(ID.name(), done.getMessage());
    }

    @Test
    public void maxCountFilterPassesCommitsOnlyAfterItsCount() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("count")).call();
                org.eclipse.jgit.revwalk.RevWalk walk = new org.eclipse.jgit.revwalk.RevWalk(git.getRepository())) {
            RevCommit first = git.commit().setMessage("a").setAllowEmpty(true).call();
            RevCommit head = git.commit().setMessage("b").setAllowEmpty(true).call();
            walk.markStart(walk.parseCommit(head));
            walk.setRevFilter(MaxCountFilter.of(1));
            assertEquals(first, walk.next());
            assertEquals(null, walk.next());
            assertEquals(StringTable.getInstance().negativeCountMessage, message(() -> MaxCountFilter.of(-1)));
        }
    }

    @Test
    public void renameBranchMovesTheRefAndItsBranchConfig() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("rename")).call()) {
            git.commit().setMessage("a").setAllowEmpty(true).call();
            Repository repo = git.getRepository();
            String old = repo.getBranch();
            StoredConfig config = repo.getConfig();
            config.setString("branch", old, "remote", "origin");
            config.save();
            Ref renamed = new RenameBranchCommand(repo).setSourceName(old).setNewName("topic").call();
            assertEquals("refs/heads/topic", renamed.getName());
            assertEquals(null, repo.exactRef("refs/heads/" + old));
            assertEquals("origin", repo.getConfig().getString("branch", "topic", "remote"));
            assertEquals(null, repo.getConfig().getString("branch", old, "remote"));
        }
    }

    @Test
    public void indexFiltersTellAssumeUnchangedAndChangedEntriesApart() throws Exception {
        ObjectInserter.Formatter ids = new ObjectInserter.Formatter();
        ObjectId one = ids.idFor(Constants.OBJ_BLOB, "1".getBytes(StandardCharsets.UTF_8));
        ObjectId two = ids.idFor(Constants.OBJ_BLOB, "2".getBytes(StandardCharsets.UTF_8));
        DirCache index = DirCache.newInCore();
        DirCache head = DirCache.newInCore();
        org.eclipse.jgit.dircache.DirCacheBuilder indexBuilder = index.builder();
        org.eclipse.jgit.dircache.DirCacheBuilder headBuilder = head.builder();
        String[] paths = {"a.txt", "b.txt", "c.txt", "d.txt"};
        ObjectId[] indexIds = {one, one, one, one};
        ObjectId[] headIds = {one, two, one, two};
        boolean[] indexAssumed = {false, false, true, true};
        boolean[] headAssumed = {false, false, false, true};
        for (int i = 0; i < paths.length; i++) {
            indexBuilder.add(entry(paths[i], indexIds[i], indexAssumed[i]));
            headBuilder.add(entry(paths[i], headIds[i], headAssumed[i]));
        }
        indexBuilder.finish();
        headBuilder.finish();
        List<String> included = new ArrayList<>();
        try (TreeWalk walk = new TreeWalk(new InMemoryRepository(new DfsRepositoryDescription("index")))) {
            walk.addTree(new DirCacheIterator(index));
            walk.addTree(new DirCacheIterator(head));
            while (walk.next()) {
                if (InterIndexDiffFilter.INSTANCE.include(walk)) included.add(walk.getPathString());
                assertTrue(new SkipWorkTreeFilter(0).include(walk));
            }
        }
        assertEquals(Arrays.asList("b.txt", "c.txt"), included);
    }

    private static DirCacheEntry entry(String path, ObjectId id, boolean assumeValid) {
        DirCacheEntry entry = new DirCacheEntry(path);
        entry.setFileMode(FileMode.REGULAR_FILE);
        entry.setObjectId(id);
        entry.setAssumeValid(assumeValid);
        return entry;
    }

    @Test
    public void diffSequencesAreIndexedAndComparedLineByLine() {
        RawText left = new RawText("x\ny\nz\n".getBytes(StandardCharsets.UTF_8));
        RawText right = new RawText("y\nx\n".getBytes(StandardCharsets.UTF_8));
        PairIndexer<RawText> pair = new PairIndexer<>(RawTextComparator.DEFAULT, left, right);
        SequenceComparator<RawText> comparator = pair.getComparator();
        assertTrue(comparator.equals(pair.getLeftIndices(), 0, pair.getRightIndices(), 1));
        assertFalse(comparator.equals(pair.getLeftIndices(), 2, pair.getRightIndices(), 0));
        assertEquals(3, pair.getLeftIndices().size());

        BlobText text = new BlobText("first\nsecond".getBytes(StandardCharsets.UTF_8));
        assertEquals(2, text.size());
        assertEquals("second", text.getString(1));
        assertTrue(text.isMissingNewlineAtEnd());
    }

    @Test
    public void pullSucceedsOnlyWhenItsMergeDid() {
        ObjectId id = ObjectId.zeroId();
        MergeResult merged = new MergeResult(id, id, new ObjectId[] {id}, MergeResult.MergeStatus.FAST_FORWARD, MergeStrategy.RESOLVE, null);
        NodeTree fetch = new NodeTree();
        assertTrue(new PullResult(fetch, "origin", merged).isSuccessful2());
        assertFalse(new PullResult(fetch, "origin", new MergeResult(Arrays.asList("a.txt"))).isSuccessful2());
        assertTrue(new PullResult(null, "origin", (RebaseResult) null).toString().startsWith("No fetch result"));
    }

    @Test
    public void patternStepsHandOnTheirChildrenOnlyForMatchedCharacters() {
        SingleCharMatcher notSlash = new SingleCharMatcher('/', true);
        List<PatternNode> next = Arrays.asList(new AcceptAllCharFilter(false));
        notSlash.setChildren(next);
        assertSame(next, notSlash.getChildren('a'));
        assertTrue(notSlash.getChildren('/').isEmpty());
        try {
            notSlash.setChildren(next);
            throw new AssertionError("children set twice");
        } catch (IllegalStateException e) {
            assertEquals(StringTable.getInstance().illegalChildren, e.getMessage());
        }
    }

    @Test
    public void closeTaskClosesTheWrappedStream() throws Exception {
        boolean[] closed = {false};
        new TaskCallable(new AsyncOutputStream(new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        })).call();
        assertTrue(closed[0]);
    }

    @Test
    public void cookieFileCacheKeepsOneEntryPerPath() throws Exception {
        PathCache cache = PathCache.getInstance(new HttpConfig(new Config(), new URIish("file:///repo")));
        java.nio.file.Path cookies = tmp.newFile("cookies.txt").toPath();
        assertSame(cache.getEntry(cookies), cache.getEntry(cookies));
        assertEquals(cookies, cache.getEntry(cookies).getPath());
    }

    @Test
    public void patchIdOfADiffMatchesJGits() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("patch-id")).call()) {
            Repository repo = git.getRepository();
            File file = new File(repo.getWorkTree(), "a.txt");
            RevCommit[] commits = new RevCommit[2];
            String[] texts = {"one\ntwo\n", "one\nthree\n"};
            for (int i = 0; i < 2; i++) {
                Files.write(file.toPath(), texts[i].getBytes(StandardCharsets.UTF_8));
                git.add().addFilepattern("a.txt").call();
                commits[i] = git.commit().setMessage("v" + i).call();
            }
            DigestObjectIdWriter ours = new DigestObjectIdWriter();
            PatchIdDiffFormatter jgit = new PatchIdDiffFormatter();
            for (DiffFormatter formatter : new DiffFormatter[] {ours, jgit}) {
                formatter.setRepository(repo);
                formatter.format(commits[0].getTree(), commits[1].getTree());
                formatter.flush();
            }
            assertEquals(jgit.getCalulatedPatchId(), ours.computeId());
        }
    }

    @Test
    public void noteMergerJoinsBothNotesOfAnObject() throws Exception {
        try (InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("notes"));
                ObjectInserter ins = repo.newObjectInserter()) {
            ObjectId target = ObjectId.zeroId();
            Note ours = new Note(target, ins.insert(Constants.OBJ_BLOB, "ours\n".getBytes(StandardCharsets.UTF_8)));
            Note theirs = new Note(target, ins.insert(Constants.OBJ_BLOB, "theirs\n".getBytes(StandardCharsets.UTF_8)));
            ins.flush();
            Note merged;
            try (ObjectReader reader = repo.newObjectReader()) {
                assertSame(ours, new NoteMerger().merge(null, ours, null, reader, ins));
                merged = new NoteMerger().merge(null, ours, theirs, reader, ins);
                ins.flush();
            }
            try (ObjectReader reader = repo.newObjectReader()) {
                assertEquals("ours\ntheirs\n", new String(reader.open(merged.getData()).getBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void fetchThroughThePipedUploadPackCopiesTheRemoteBranch() throws Exception {
        File remoteDir = tmp.newFolder("upload-remote");
        try (Git remote = Git.init().setDirectory(remoteDir).call();
                Git localGit = Git.init().setDirectory(tmp.newFolder("upload-local")).call()) {
            RevCommit head = remote.commit().setMessage("a").setAllowEmpty(true).call();
            class PipeTransport extends Transport implements PackTransport {
                PipeTransport(Repository into) throws Exception {
                    super(into, new URIish("pipe://remote"));
                }

                @Override
                public FetchConnection openFetch() throws org.eclipse.jgit.errors.TransportException {
                    try {
                        Repository served = new FileRepositoryBuilder().setWorkTree(remoteDir).build();
                        return new UploadPackFetchConnection<Void>(this, (req, db) -> new UploadPack(db), null, served);
                    } catch (java.io.IOException e) {
                        throw new org.eclipse.jgit.errors.TransportException(e.getMessage(), e);
                    }
                }

                @Override
                public PushConnection openPush() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public void close() {
                }
            }
            try (Transport transport = new PipeTransport(localGit.getRepository())) {
                transport.fetch(NullProgressMonitor.INSTANCE, Arrays.asList(new RefSpec("+refs/heads/*:refs/remotes/origin/*")));
            }
            String branch = remote.getRepository().getBranch();
            assertEquals(head, localGit.getRepository().exactRef("refs/remotes/origin/" + branch).getObjectId());
        }
    }

    @Test
    public void footerLineMatchesItsKeyWhateverTheCase() {
        byte[] raw = "Signed-Off-By: A U Thor <a@example.com>".getBytes(StandardCharsets.UTF_8);
        FooterLine line = new FooterLine(raw, StandardCharsets.UTF_8, 0, 13, 15, raw.length);
        assertTrue(line.matchesKey(FooterKey.SIGNED_OFF_BY));
        assertFalse(line.matchesKey(FooterKey.ACKED_BY));
        assertEquals("a@example.com", line.getEmailAddress());
    }

    @Test
    public void infoAttributesAreLoadedOnlyWhenTheFileHasRules() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("attributes")).call()) {
            Repository repo = git.getRepository();
            RepositoryAttributesLoader loader = new RepositoryAttributesLoader(repo);
            assertEquals(null, loader.loadAttributes());
            File info = new File(repo.getDirectory(), "info");
            info.mkdirs();
            Files.write(new File(info, "attributes").toPath(), "*.txt text\n".getBytes(StandardCharsets.UTF_8));
            assertTrue(loader.loadAttributes().getRules().get(0).isMatch("a.txt", false));
        }
    }

    @Test
    public void gcLogKeepsItsMessageAndHoldsOffTheNextRunUntilItExpires() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("gc-log")).call()) {
            FileRepository repo = (FileRepository) git.getRepository();
            GcLogManager log = new GcLogManager(repo);
            assertTrue(log.shouldRun());
            log.write("too many loose objects\n");
            assertTrue(log.finish());
            assertEquals("too many loose objects\n",
                    new String(Files.readAllBytes(new File(repo.getDirectory(), "gc.log").toPath()), StandardCharsets.UTF_8));
            assertFalse(new GcLogManager(repo).shouldRun());
        }
    }

    @Test
    public void wildcardRulesMatchOneSegmentOfThePath() {
        assertTrue(new PrefixWildcardMatcher("build*", '/', false).matches2("src/buildDir/x", false, false));
        assertFalse(new PrefixWildcardMatcher("build*", '/', false).matches2("src/out/x", false, false));
        assertTrue(new SuffixWildcardMatcher("*.log", '/', false).matches2("a/b/err.log", false, false));
        assertFalse(new SuffixWildcardMatcher("*.log", '/', true).matches2("a/b/err.log", false, false));
        assertTrue(new DelimitedPatternRule("a\\#b", '/', false, true).matches2("x/a#b", false, false));
    }

    @Test
    public void deltaCacheEvictsTheLeastRecentlyReadPage() {
        PackedGitConfig config = new PackedGitConfig();
        config.setDeltaBaseCacheLimit(8);
        config.register();
        try {
            SoftPageCache cache = new SoftPageCache();
            cache.put(null, 1, new byte[4], 0);
            cache.put(null, 2, new byte[4], 0);
            cache.get(null, 1);
            cache.put(null, 3, new byte[4], 0);
            assertTrue(cache.get(null, 1) != null && cache.get(null, 2) == null);
        } finally {
            new PackedGitConfig().register();
        }
    }

    @Test
    public void registeredPackConfigLimitsTheDeltaCacheAndStatsCountMergedReads() {
        PackedGitConfig config = new PackedGitConfig();
        config.setDeltaBaseCacheLimit(4);
        config.register();
        try {
            SoftPageCache cache = new SoftPageCache();
            cache.put(null, 1, new byte[8], 0);
            cache.put(null, 2, new byte[4], 0);
            assertTrue(cache.get(null, 1) == null && cache.get(null, 2) != null);
        } finally {
            new PackedGitConfig().register();
        }
        RequestStats.getInstance().reset();
        assertEquals(Long.valueOf(5), LongMerger.INSTANCE.apply(3L, 5L));
        assertEquals(5, RequestStats.getLegacyTotal());
        assertEquals(1, RequestStats.getLegacyCount());
    }

    @Test
    public void configFileReadsItsIncludesAndSavesKeepingTheByteOrderMark() throws Exception {
        File file = tmp.newFile("config");
        Files.write(tmp.newFile("extra").toPath(), "[user]\n\tname = extra\n".getBytes(StandardCharsets.UTF_8));
        Files.write(file.toPath(), ("\uFEFF[core]\n\tbare = true\n[include]\n\tpath = extra\n").getBytes(StandardCharsets.UTF_8));
        ConfigFile config = new ConfigFile(file, FS.DETECTED);
        config.load();
        assertTrue(config.getBoolean("core", "bare", false));
        assertEquals("extra", config.getString("user", null, "name"));

        config.setString("user", null, "email", "a@b");
        config.save();
        byte[] saved = Files.readAllBytes(file.toPath());
        assertEquals((byte) 0xEF, saved[0]);
        ConfigFile reread = new ConfigFile(file, FS.DETECTED);
        reread.load();
        assertEquals("a@b", reread.getString("user", null, "email"));
    }

    @Test
    public void histogramDifferFindsTheLongestCommonRegion() {
        RawText a = new RawText("a\nb\nc\nd\n".getBytes(StandardCharsets.UTF_8));
        RawText b = new RawText("x\nb\nc\ny\n".getBytes(StandardCharsets.UTF_8));
        Edit common = new HistogramDiffer<>(64, new SequenceComparator<>(RawTextComparator.DEFAULT),
                hashed(a), hashed(b), new Edit(0, 4, 0, 4)).computeEdit();
        assertEquals(new Edit(1, 3, 1, 3), common);
    }

    private static IndexedView<RawText> hashed(RawText text) {
        int[] hashes = new int[text.size()];
        for (int i = 0; i < hashes.length; i++)
            hashes[i] = RawTextComparator.DEFAULT.hash(text, i);
        return new IndexedView<>(text, hashes);
    }

    @Test
    public void refUpdateOperationMovesTheRefToItsNewName() throws Exception {
        InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("rename"));
        ObjectId commit;
        try (ObjectInserter ins = repo.newObjectInserter()) {
            CommitBuilder cb = new CommitBuilder();
            cb.setTreeId(ins.insert(new TreeFormatter()));
            cb.setAuthor(new PersonIdent("a", "a@b"));
            cb.setCommitter(new PersonIdent("a", "a@b"));
            commit = ins.insert(cb);
            ins.flush();
        }
        RefUpdate create = repo.updateRef("refs/heads/old");
        create.setNewObjectId(commit);
        assertEquals(RefUpdate.Result.NEW, create.update());

        RefUpdate old = repo.updateRef("refs/heads/old");
        old.setForceUpdate(true); // as a rename's caller hands it over: deleting a branch is never a fast-forward
        RefUpdate.Result result = new RefUpdateOperation(repo.updateRef("refs/heads/new"), old).execute();
        assertEquals(RefUpdate.Result.RENAMED, result);
        assertEquals(null, repo.exactRef("refs/heads/old"));
        assertEquals(commit, repo.exactRef("refs/heads/new").getObjectId());
        assertEquals(RefUpdate.Result.LOCK_FAILURE,
                new RefUpdateOperation(repo.updateRef("refs/heads/new"), repo.updateRef("refs/heads/new")).execute());
    }

    @Test
    public void refTableBuiltFromRefsFindsAndResolvesThem() throws Exception {
        Ref main = new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/main", ID);
        RefLookup table = RefLookup.fromRefs(Arrays.asList(main, new SymbolicRef("HEAD", main)));
        assertEquals(ID, table.exactRef("refs/heads/main").getObjectId());
        assertTrue(table.hasRefsWithPrefix("refs/heads/"));
        assertFalse(table.hasRef("refs/heads/other"));
        Ref head = table.resolve(table.exactRef("HEAD"));
        assertEquals("refs/heads/main", head.getLeaf().getName());
        assertEquals(ID, head.getObjectId());
    }

    @Test
    public void commitListFillsPastOneBlockFromItsWalkAndFlagsWhatAFilterTakes() throws Exception {
        InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("list"));
        ObjectId tip = null;
        try (ObjectInserter ins = repo.newObjectInserter()) {
            ObjectId tree = ins.insert(new TreeFormatter());
            for (int i = 0; i < 300; i++) {
                CommitBuilder cb = new CommitBuilder();
                cb.setTreeId(tree);
                if (tip != null)
                    cb.setParentId(tip);
                cb.setAuthor(new PersonIdent("a", "a@b", 1000L * (i + 1), 0));
                cb.setCommitter(new PersonIdent("a", "a@b", 1000L * (i + 1), 0));
                cb.setMessage("c" + i);
                tip = ins.insert(cb);
            }
            ins.flush();
        }
        try (RevWalk walk = new RevWalk(repo)) {
            walk.markStart(walk.parseCommit(tip));
            CommitList<RevCommit> list = new CommitList<>();
            list.setSource(walk);
            list.fillTo(1000);
            assertEquals(300, list.size());
            assertFalse(list.hasSource());
            assertEquals("c299", list.get(0).getShortMessage());
            assertEquals("c43", list.get(256).getShortMessage());

            org.eclipse.jgit.revwalk.RevFlag keep = walk.newFlag("keep");
            list.applyFilterAll(MessageRevFilter.create("c280"), keep);
            assertTrue(list.get(19).has(keep));
            assertFalse(list.get(20).has(keep));
        }
    }

    @Test
    public void attributesFileRulesParseAttributesAndMatchPaths() throws Exception {
        ConfigLoader3 node = new ConfigLoader3();
        node.load(new ByteArrayInputStream("# comment\n*.txt text -diff eol=lf\nbuild/ export-ignore\n/docs/a.md !text\n".getBytes(StandardCharsets.UTF_8)));
        List<AttributeRule> rules = node.getEntries();
        assertEquals(3, rules.size());
        AttributeRule txt = rules.get(0);
        assertEquals("[text, -diff, eol=lf]", txt.getAttributes().toString());
        assertTrue(txt.isBasenameOnly());
        assertTrue(txt.matches("src/notes.txt", false));
        assertFalse(txt.matches("src/notes.md", false));
        AttributeRule build = rules.get(1);
        assertTrue(build.isDirectoryOnly());
        assertTrue(build.matches("app/build", true));
        assertFalse(build.matches("app/build", false));
        assertTrue(rules.get(2).matches("docs/a.md", false));
        assertFalse(rules.get(2).matches("x/docs/a.md", false));
    }

    @Test
    public void bitmapWalkTakesABitmappedAncestorWholeAndStopsThere() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("bitmaps")).call()) {
            Repository repo = git.getRepository();
            RevCommit first = git.commit().setMessage("a").setAllowEmpty(true).call();
            RevCommit second = git.commit().setMessage("b").setAllowEmpty(true).call();
            git.gc().call();
            RevCommit third = git.commit().setMessage("c").setAllowEmpty(true).call();
            try (ObjectReader reader = repo.newObjectReader();
                    org.eclipse.jgit.revwalk.ObjectWalk walk = new org.eclipse.jgit.revwalk.ObjectWalk(reader)) {
                org.eclipse.jgit.lib.BitmapIndex index = reader.getBitmapIndex();
                ObjectWalkCounter counter = new ObjectWalkCounter(walk, index, null);
                org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder seen = counter.collectAll(Arrays.asList(third), null, false);
                assertTrue(seen.contains(third) && seen.contains(second) && seen.contains(first));
                assertEquals(1, counter.getObjectCount());

                RevCommit fourth = git.commit().setMessage("d").setAllowEmpty(true).call();
                ObjectWalkCounter next = new ObjectWalkCounter(walk, index, null);
                next.setBitmapIndex(third);
                next.setFilter(seen.build());
                org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder all = next.collectAll(Arrays.asList(fourth), null, false);
                assertTrue(all.contains(fourth) && all.contains(third) && all.contains(first));
                assertEquals(1, next.getObjectCount());
            }
        }
    }
}
