/*
 * Reads the core section of a JGit Config once, in the constructor, into final fields, and exposes
 * them through getters. Each key that is absent gets a default. FACTORY lets JGit's Config.get
 * build the reader from a Config, since the constructor is private.
 */
package unnamed;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.Config;

public class CoreConfigReader {
    public static final Config.SectionParser<CoreConfigReader> FACTORY = CoreConfigReader::new;

    private final boolean fileMode;

    private final CoreConfig.AutoCRLF autoCrlf;

    private final CoreConfig.EOL eol;

    private final CoreConfig.CheckStat checkStat;

    private final CoreConfig.SymLinks symLinks;

    private final CoreConfig.HideDotFiles hideDotFiles;

    private final boolean dirNoGitLinks;

    private CoreConfigReader(final Config config) {
        // This overload takes no subsection. The later reads pass null for the subsection, which
        // addresses the same top-level core section.
        this.fileMode = config.getBoolean("core", "filemode", true);
        this.autoCrlf = config.getEnum("core", null, "autocrlf", CoreConfig.AutoCRLF.FALSE);
        this.eol = config.getEnum("core", null, "eol", CoreConfig.EOL.NATIVE);
        this.checkStat = config.getEnum("core", null, "checkstat", CoreConfig.CheckStat.DEFAULT);
        this.symLinks = config.getEnum("core", null, "symlinks", CoreConfig.SymLinks.TRUE);
        this.hideDotFiles = config.getEnum("core", null, "hidedotfiles", CoreConfig.HideDotFiles.DOTGITONLY);
        // JGit matches key names case-insensitively, so this mixed-case spelling reads the same
        // key as lowercase would. It stays false unless set.
        this.dirNoGitLinks = config.getBoolean("core", null, "dirNoGitLinks", false);
    }

    public CoreConfig.AutoCRLF getAutoCrlf() {
        return this.autoCrlf;
    }

    public boolean getDirNoGitLinks() {
        return this.dirNoGitLinks;
    }

    public CoreConfig.EOL getEol() {
        return this.eol;
    }

    public boolean getFileMode() {
        return this.fileMode;
    }

    public CoreConfig.CheckStat getCheckStat() {
        return this.checkStat;
    }

    public CoreConfig.HideDotFiles getHideDotFiles() {
        return this.hideDotFiles;
    }

    public CoreConfig.SymLinks getSymLinks() {
        return this.symLinks;
    }

}
