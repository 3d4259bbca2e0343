/*
 * Parses client requests for the protocol v2 fetch and ls-refs commands, read through JGit's
 * PacketLineIn, into builder-made request objects. Both parsers first call readCapabilityLines,
 * which consumes lines up to a delimiter or end packet and routes server-option and agent values
 * to caller-supplied consumers. They then parse each argument line after the delimiter. Any
 * unknown argument, or an option switched off in TransferConfig, raises PackProtocolException.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.TransferConfig;
import org.eclipse.jgit.transport.FilterSpec;

/**
 * Parser for Git Protocol V2 requests.
 */
public final class ProtocolV2Parser {

    /**
     * Consulted only for the want-ref, filter and sideband-all arguments. Each of these falls
     * through to the unexpected-line error when its flag is off.
     */
    private final TransferConfig config;

    /**
     * Constructor for ProtocolV2Parser
     *
     * @param config the {@link TransferConfig} for fetches and pushes
     */
    public ProtocolV2Parser(TransferConfig config) {
        this.config = config;
    }

    /**
     * Reads capability lines and captures relevant server options and client agent. Returns the
     * last string read.
     */
    private static String readCapabilityLines(
            PacketLineIn pckIn, Consumer<String> serverOption, Consumer<String> clientAgent)
            throws IOException {
        // Lines other than server-option= and agent= are skipped. The substring offsets equal the
        // prefix lengths, so "agent=x" yields "x". The terminating delimiter or end line is
        // returned so the caller can tell whether arguments follow.
        String nextLine = pckIn.readString();
        while (!PacketLineIn.isDelimiter(nextLine) && !PacketLineIn.isEnd(nextLine)) {
            if (nextLine.startsWith("server-option=")) {
                serverOption.accept(nextLine.substring(14));
            } else if (nextLine.startsWith("agent=")) {
                clientAgent.accept(nextLine.substring(6));
            }
            nextLine = pckIn.readString();
        }
        return nextLine;
    }

    /**
     * Parse the fetch request from the client
     *
     * @param pckIn the client input
     * @throws PackProtocolException if anything is wrong with the protocol
     */
    public FetchRequest2 parseFetchRequest(PacketLineIn pckIn)
            throws PackProtocolException, IOException {
        final FetchRequest2.Builder requestBuilder = FetchRequest2.newBuilder();
        // Added before any client input is read, so every request built here carries
        // side-band-64k.
        requestBuilder.addCapability("side-band-64k");
        String line = readCapabilityLines(
                pckIn, (line1) -> requestBuilder.addHaveRef(line1), (line1)
                        -> requestBuilder.setSourceName(line1));
        // An end packet right after the capabilities means the request has no arguments. The
        // builder is then built with only the capability-section values.
        if (PacketLineIn.isEnd(line)) {
            return requestBuilder.build();
        }
        if (!PacketLineIn.isDelimiter(line)) {
            throw new PackProtocolException(MessageFormat.format(
                    StringTable.getInstance().unexpectedLineFormat, line));
        }
        // Remembers whether a filter line was seen, so a second one is rejected rather than
        // overwriting the first.
        boolean filterReceived = false;
        for (final String s : pckIn.readStrings()) {
            // Each prefix check strips exactly its own length; "shallow " is 8 characters, so
            // substring(8) leaves only the id. "want-ref " cannot match "want " because its fifth
            // character is '-'. Likewise "deepen-not", "deepen-since" and "deepen-relative" never
            // match "deepen ".
            if (s.startsWith("want ")) {
                requestBuilder.addHave(ObjectId.fromString(s.substring(5)));
            } else if (config.isAllowRefInWant()
                    && s.startsWith("want-ref ")) {
                requestBuilder.addWantRef(s.substring(9));
            } else if (s.startsWith("have ")) {
                requestBuilder.addWant(ObjectId.fromString(s.substring(5)));
            } else if (s.equals("done")) {
                requestBuilder.enableIncludeTags();
            } else if (s.equals("thin-pack")) {
                requestBuilder.addCapability("thin-pack");
            } else if (s.equals("no-progress")) {
                requestBuilder.addCapability("no-progress");
            } else if (s.equals("include-tag")) {
                requestBuilder.addCapability("include-tag");
            } else if (s.equals("ofs-delta")) {
                requestBuilder.addCapability("ofs-delta");
            } else if (s.startsWith("shallow ")) {
                requestBuilder.addShallow(ObjectId.fromString(s.substring(8)));
            } else if (s.startsWith("deepen ")) {
                // Integer.parseInt throws NumberFormatException, not PackProtocolException, for
                // non-numeric text. Zero or negative depth is rejected, as is a depth after an
                // earlier deepen-since or deepen-not. For example, "deepen-since 5" followed by
                // "deepen 3" fails on the max-count check.
                final int value = Integer.parseInt(s.substring(7));
                if (value <= 0) {
                    throw new PackProtocolException(MessageFormat
                            .format(StringTable.getInstance().invalidDepthFormat, value));
                }
                if (requestBuilder.getMaxCount() !=0) {
                    throw new PackProtocolException(
                            StringTable.getInstance().depthConflictMessage);
                }
                if (requestBuilder.hasFilter()) {
                    throw new PackProtocolException(
                            StringTable.getInstance().shallowConflictMessage);
                }
                requestBuilder.setDepth(value);
            } else if (s.startsWith("deepen-not ")) {
                // The depth check here catches the reverse order: "deepen 3" followed by
                // "deepen-not x" throws on this line.
                requestBuilder.addFilter(s.substring(11));
                if (requestBuilder.getDepth() != 0) {
                    throw new PackProtocolException(
                            StringTable.getInstance().shallowConflictMessage);
                }
            } else if (s.equals("deepen-relative")) {
                requestBuilder.addCapability("deepen-relative");
            } else if (s.startsWith("deepen-since ")) {
                // deepen-since 0 or a negative value is rejected, and the error message formats
                // the whole line s rather than the number. A depth set earlier also conflicts, so
                // "deepen 3" followed by "deepen-since 5" throws.
                final int value = Integer.parseInt(s.substring(13));
                if (value <= 0) {
                    throw new PackProtocolException(
                            MessageFormat
                                    .format(StringTable.getInstance().invalidSinceFormat, s));
                }
                if ((requestBuilder.getDepth() != 0)) {
                    throw new PackProtocolException(
                            StringTable.getInstance().depthConflictMessage);
                }
                requestBuilder.setMaxCount(value);
            } else if (config.isAllowFilter() && s.startsWith("filter ")) {
                // Reached only when filtering is enabled. FilterSpec.fromFilterLine parses the
                // text after "filter ".
                if (filterReceived) {
                    throw new PackProtocolException(
                            StringTable.getInstance().duplicateFilterMessage);
                }
                filterReceived = true;
                requestBuilder.setTagMode(FilterSpec.fromFilterLine(s.substring(7)));
            } else if (config.isAllowSidebandAll()
                    && s.equals("sideband-all")) {
                requestBuilder.setThinPack(true);
            } else if (s.startsWith("packfile-uris ")) {
                // The text after the prefix is split on commas, and each piece is passed on in
                // order, so "a,b" gives two calls. String.split drops trailing empty pieces, so
                // "a," gives one call.
                final String[] extras = s.substring(14).split(",");
                for (String extra : extras) {
                    requestBuilder.addExtraRef(extra);
                }
            } else {
                throw new PackProtocolException(MessageFormat.format(
                        StringTable.getInstance().unexpectedLineFormat, s));
            }
        }
        // Build runs only after every argument line is accepted; any exception above abandons the
        // builder.
        return requestBuilder.build();
    }

    /**
     * Parse the ls-refs request from the client
     *
     * @param pckIn the client input
     * @throws PackProtocolException if anything is wrong with the protocol
     */
    public FetchOptions parseLsRefsRequest(PacketLineIn pckIn)
            throws PackProtocolException, IOException {
        final FetchOptions.Builder builder = FetchOptions.builder();
        // ref-prefix values collect here and reach the builder once, after the loop. When the
        // client sends none, an empty list is set.
        final List<String> prefixes = new ArrayList<>();
        String line = readCapabilityLines(pckIn, (line1) -> builder.addInclude(line1), (line1)
                -> builder.setRemoteName(line1));
        if (PacketLineIn.isEnd(line)) {
            return builder.build();
        }
        if (!PacketLineIn.isDelimiter(line)) {
            throw new PackProtocolException(MessageFormat
                    .format(StringTable.getInstance().unexpectedLineFormat, line));
        }
        // peel and symrefs are plain flags, so repeating one just sets true again. ref-prefix
        // lines keep their order and any duplicates.
        for (final String s : pckIn.readStrings()) {
            if (s.equals("peel")) {
                builder.setDryRun(true);
            } else if (s.equals("symrefs")) {
                builder.setVerbose(true);
            } else if (s.startsWith("ref-prefix ")) {
                prefixes.add(s.substring(11));
            } else {
                throw new PackProtocolException(MessageFormat
                        .format(StringTable.getInstance().unexpectedLineFormat, s));
            }
        }
        return builder.setExcludes(prefixes).build();
    }
}
