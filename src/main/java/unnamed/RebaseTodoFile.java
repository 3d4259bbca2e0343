package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.RebaseTodoLine;
import org.eclipse.jgit.lib.RebaseTodoLine.Action;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.lib.Constants;

public class RebaseTodoFile {

    private Repository repo;

    public RebaseTodoFile(Repository repo) {
        this.repo = repo;
    }

    /**
     * Skips spaces, tabs and carriage returns from ptr to end inclusive and returns the first
     * other index, or -1 if only those remain. Example: "  pick" with ptr 0 and end 5 gives 2.
     */
    private static int nextParsableToken(byte[] raw, int ptr, int end) {
        while (ptr <= end) {
            if (raw[ptr] != ' ' && raw[ptr] != '\t' && raw[ptr] != '\r') {
                break;
            } else {
                ptr++;
            }
        }

        if (ptr > end) {
            return -1;
        }

        return ptr;
    }

    /**
     * Splits on single spaces into action, commit id and the rest of the line as message.
     * RawParseUtils.next returns the index just past the next space, hence the -1 in token
     * lengths. Example: "pick 1a2b3c Fix bug" yields pick, 1a2b3c and "Fix bug". Returns null for
     * an unknown action or when the action fills the whole line.
     */
    private static RebaseTodoLine parseLine(byte[] raw, int tokenBegin, int end) {
        String token;

        RebaseTodoLine r = null;
        AbbreviatedObjectId id = null;
        Action action = null;
        int tokenEnd = RawParseUtils.next(raw, tokenBegin, ' ');
        int tokenCount = 0;
        String shortMessage = "";
        while (tokenCount < 3) {
            if (tokenEnd > end) {
                break;
            }

            switch (tokenCount) {
                case 0:
                    token = new String(raw, tokenBegin, tokenEnd - tokenBegin - 1, StandardCharsets.UTF_8);
                    action = Action.parse(token);
                    if (action == null)
                        return null;
                    break;

                case 1:
                    // When the id ends the line, next runs past end into later bytes, so the id is
                    // cut at end instead.
                    tokenEnd = RawParseUtils.next(raw, tokenBegin, ' ');
                    token = tokenEnd > (end + 1) ? new String(raw, tokenBegin, end - tokenBegin + 1, StandardCharsets.UTF_8) : new String(raw, tokenBegin, tokenEnd - tokenBegin - 1, StandardCharsets.UTF_8);
                    id = AbbreviatedObjectId.fromString(token);
                    break;

                case 2:
                    shortMessage = RawParseUtils.decode(raw, tokenBegin, end + 1);
                    r = new RebaseTodoLine(action, id, shortMessage);
                    return r;

                default:
                    // This should never happen
                    break;
            }

            tokenCount++;
            tokenBegin = tokenEnd;
        }

        // Reached after an action and an id with no message, giving a step with an empty message.
        if (tokenCount == 2) {
            r = new RebaseTodoLine(action, id, shortMessage);
        }

        return r;
    }

    // A comment line that holds a valid step is kept as that step, turned into a comment.
    private static void parseComments(byte[] todoFile, int tokenBegin, List<RebaseTodoLine> steps, int eol) {
        // line keeps the '#' and the full text, so writing the comment back reproduces it.
        String line = RawParseUtils.decode(todoFile, tokenBegin, eol + 1);
        RebaseTodoLine step = null;
        try {
            tokenBegin++;
            tokenBegin = nextParsableToken(todoFile, tokenBegin, eol);
            if (tokenBegin != -1) {
                step = parseLine(todoFile, tokenBegin, eol);
                if (step != null) {
                    step.setAction(Action.COMMENT);
                    step.setComment(line);
                }
            }
        } catch (Exception e) {
            // Ignore invalid lines (this includes comments)
            step = new RebaseTodoLine(line);
        } finally {
            // The finally block adds exactly one entry per comment line. That is the parsed step,
            // or a plain comment when the text after '#' is blank, is not a step, or throws while
            // parsing.
            if (step == null)
                step = new RebaseTodoLine(line);

            steps.add(step);
        }
    }

    public List<RebaseTodoLine> readTodo(String path, boolean includeComments) throws
            IOException {
        byte[] data = IO.readFully(new File(repo.getDirectory(), path));

        List<RebaseTodoLine> r = new LinkedList<>();
        int tokenBegin = 0;
        while (tokenBegin < data.length) {
            int nextLF = RawParseUtils.nextLF(data, tokenBegin);
            // nextLF points just past the '\n', so eol is the last byte before it, moved back once
            // more over a '\r'.
            int eol = nextLF - 2;
            if (eol >= 0 && data[eol] == '\r')
                eol--;
            if (data[tokenBegin] == '#') {
                if (includeComments)
                    parseComments(data, tokenBegin, r, eol);

                tokenBegin = nextLF;
                continue;
            }
            int lineStart = nextParsableToken(data, tokenBegin, eol);
            if (lineStart == -1) {
                if (includeComments)
                    r.add(
                            new RebaseTodoLine(RawParseUtils.decode(data, tokenBegin,
                                    eol + 1)));
                tokenBegin = nextLF;
                continue;
            }

            RebaseTodoLine step = parseLine(data, lineStart, eol);
            // Non-comment lines that do not parse as a step are dropped.
            if (step != null)
                r.add(step);

            tokenBegin = nextLF;
        }
        return r;
    }

    public void writeTodo(String path, List<RebaseTodoLine> steps, boolean append) throws IOException {
        try (OutputStream fos = new BufferedOutputStream(
                new FileOutputStream(new File(repo.getDirectory(), path), append))) {
            StringBuilder content = new StringBuilder();
            for (RebaseTodoLine line : steps) {
                // Each step becomes "action id message" with the message trimmed, or else its
                // stored comment text. Every line ends in '\n', and append decides between
                // extending and replacing the file.
                content.setLength(0);
                if (Action.COMMENT.equals(line.getAction()))
                    content.append(line.getComment());
                else
                    content.append(line.getAction().toToken()).append(" ").append(line.getCommit().name()).append(" ")
                            .append(line.getShortMessage().trim());
                content.append('\n');
                fos.write(Constants.encode(content.toString()));
            }
        }
    }
}
