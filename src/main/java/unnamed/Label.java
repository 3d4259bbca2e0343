package unnamed;

import org.objectweb.asm.ByteVector;
import org.objectweb.asm.MethodVisitor;

/**
 * A label represents a position in the bytecode of a method.
 */
public class Label {

    public static final int FLAG_DEBUG_ONLY = 0x0001;

    public static final int FLAG_JUMP_TARGET = 0x0002;

    /**
     * Indicates if the position of this label is known.
     */
    public static final int FLAG_RESOLVED = 0x0004;

    public static final int FLAG_REACHABLE = 0x0008;

    /**
     * When set, {@link #pushSuccessor} skips the second outgoing edge of this label.
     */
    public static final int FLAG_SUBROUTINE_END = 0x0010;

    public static final int FLAG_SUBROUTINE_CALLER = 0x0020;

    /**
     * Labels with this flag get an extra outgoing edge in {@link #mergeSubroutine}.
     */
    public static final int FLAG_SUBROUTINE_START = 0x0040;

    /**
     * Growth step of the forward references array.
     */
    public static final int FORWARD_REFERENCES_CAPACITY_INCREMENT = 6;

    /**
     * Marks the end of the lists linked through {@link #nextOnStack}.
     */
    public static final Label SENTINEL = new Label();

    /**
     * Mask which extracts the reference type ({@link #FORWARD_REF_SHORT} or {@link #FORWARD_REF_WIDE}) from a
     * forward reference value.
     */
    public static final int FORWARD_REF_TYPE_MASK = 0xF0000000;

    /**
     * Reference to a 16-bit relative instruction offset, located at the reference position.
     */
    public static final int FORWARD_REF_SHORT = 0x10000000;

    /**
     * Reference to a 32-bit relative instruction offset, located at the reference position.
     */
    public static final int FORWARD_REF_WIDE = 0x20000000;

    /**
     * Mask which extracts the absolute reference position from a forward reference value.
     */
    public static final int FORWARD_REF_VALUE_MASK = 0x0FFFFFFF;

    /**
     * Growth step of the extra line numbers array.
     */
    public static final int LINE_NUMBERS_CAPACITY_INCREMENT = 4;

    public short status;

    public short visitMark;

    public Frame2 frame;

    /**
     * Flags that indicate the status of this label.
     */
    public short labelFlags;

    private short lineNumber;

    public Object info;

    public short inputStackSize;

    public short outputStackSize;

    /**
     * Additional line numbers; element 0 holds their count.
     */
    private int[] extraLineNumbers;

    /**
     * Position of this label in the bytecode, valid once the label is resolved.
     */
    public int bytecodeOffset;

    public Label successorLabel;

    /**
     * Outgoing edges of this basic block.
     */
    public Edge successors;

    /**
     * Link to the next label of the list currently being traversed; null when not in a list.
     */
    public Label nextOnStack;

    /**
     * Forward references to this label: element 0 holds the number of used slots, followed by pairs of source
     * position and reference type combined with reference position.
     */
    private int[] forwardReferences;

    /**
     * Adds a forward reference to this label. This method must be called only for a true forward reference, i.e. only
     * if this label is not resolved yet. For backward references, the relative bytecode offset of the reference can be
     * computed immediately.
     *
     * @param sourcePosition the start offset of the bytecode instruction which contains the reference.
     * @param referenceType  either {@link #FORWARD_REF_SHORT} or {@link #FORWARD_REF_WIDE}.
     * @param referenceIndex the position of the reference in the bytecode array.
     */
    private void addForwardReference(
            final int sourcePosition, final int referenceType, final int referenceIndex) {
        if (forwardReferences == null) {
            forwardReferences = new int[6];
        }
        int lastIndex = forwardReferences[0];
        if (lastIndex + 2 >= forwardReferences.length) {
            int[] a = new int[forwardReferences.length + 6];
            System.arraycopy(forwardReferences, 0, a, 0, forwardReferences.length);
            forwardReferences = a;
        }
        forwardReferences[++lastIndex] = sourcePosition;
        forwardReferences[++lastIndex] = referenceType | referenceIndex;
        forwardReferences[0] = lastIndex;
    }

    /**
     * Pushes the successors of this basic block that are not in any list yet onto the given list.
     *
     * @param nextOnStack the top of the list we are currently exploring.
     * @return the new top of the list.
     */
    private Label pushSuccessor(Label nextOnStack) {
        Edge outgoingEdge = successors;
        while (outgoingEdge != null) {
            boolean isJsrEdge =
                    (labelFlags & Label.FLAG_SUBROUTINE_END) != 0 && outgoingEdge == successors.next;
            if (!isJsrEdge) {
                Label successor = outgoingEdge.successor;
                if (successor.nextOnStack == null) {
                    successor.nextOnStack = nextOnStack;
                    nextOnStack = successor;
                }
            }
            outgoingEdge = outgoingEdge.next;
        }
        return nextOnStack;
    }

    public final void visitTo(final MethodVisitor methodVisitor, final boolean visitLineNumbers) {
        methodVisitor.visitLabel(this);
        if (visitLineNumbers && lineNumber != 0) {
            methodVisitor.visitLineNumber(65535 & lineNumber, this);
            if (extraLineNumbers != null) {
                for (int i = 1; i <= extraLineNumbers[0]; i++) {
                    methodVisitor.visitLineNumber(extraLineNumbers[i], this);
                }
            }
        }
    }

    /**
     * Returns the bytecode offset corresponding to this label. This offset is computed from the start of the method's
     * bytecode.
     *
     * @return the bytecode offset corresponding to this label.
     * @throws IllegalStateException if there offset is not known.
     */
    public int getOffset() {
        if ((labelFlags & FLAG_RESOLVED) == 0) {
            throw new IllegalStateException("Label offset position has not been resolved yet");
        }
        return bytecodeOffset;
    }

    @Override
    public String toString() {
        return "L" + System.identityHashCode(this);
    }

    /**
     * Sets the {@link #bytecodeOffset} of this label and patches the forward references to it.
     *
     * @param bytecodeArray the bytecode of the method.
     * @param bytecodeOffset the position of this label in the bytecode.
     * @return <tt>true</tt> if an opcode had to be changed because an offset did not fit in 16 bits.
     */
    public final boolean resolve(final byte[] bytecodeArray, final int bytecodeOffset) {
        this.labelFlags |= FLAG_RESOLVED;
        this.bytecodeOffset = bytecodeOffset;
        if (forwardReferences == null) {
            return false;
        }
        boolean hasAsmInstructions = false;
        for (int i = forwardReferences[0]; i > 0; i -= 2) {
            int sourcePosition = forwardReferences[i - 1];
            int reference = forwardReferences[i];
            int relativeOffset = bytecodeOffset - sourcePosition;
            int handle = reference & FORWARD_REF_VALUE_MASK;
            if ((reference & FORWARD_REF_TYPE_MASK) == FORWARD_REF_SHORT) {
                if (relativeOffset < Short.MIN_VALUE || relativeOffset > Short.MAX_VALUE) {
                    // The offset does not fit in 16 bits: mark the instruction by shifting its opcode.
                    int opcode = bytecodeArray[sourcePosition] & 255;
                    if (opcode < 198) {
                        bytecodeArray[sourcePosition] = (byte) (opcode + 49);
                    } else {
                        bytecodeArray[sourcePosition] = (byte) (opcode + 20);
                    }
                    hasAsmInstructions = true;
                }
                bytecodeArray[handle++] = (byte) (relativeOffset >>> 8);
                bytecodeArray[handle] = (byte) relativeOffset;
            } else {
                bytecodeArray[handle++] = (byte) (relativeOffset >>> 24);
                bytecodeArray[handle++] = (byte) (relativeOffset >>> 16);
                bytecodeArray[handle++] = (byte) (relativeOffset >>> 8);
                bytecodeArray[handle] = (byte) relativeOffset;
            }
        }
        return hasAsmInstructions;
    }

    /**
     * Adds a line number for this label. The first one is stored in an internal field, and the following ones are
     * stored in {@link #extraLineNumbers}.
     *
     * @param newLineNumber a line number.
     */
    public final void addLineNumber(final int newLineNumber) {
        if (lineNumber == 0) {
            lineNumber = (short) newLineNumber;
        } else {
            if (extraLineNumbers == null) {
                extraLineNumbers = new int[4];
            }
            int[] lineNumbers = extraLineNumbers;
            int size = lineNumbers[0] + 1;
            lineNumbers[0] = size;
            if (size >= lineNumbers.length) {
                int[] a = new int[lineNumbers.length + 4];
                System.arraycopy(lineNumbers, 0, a, 0, lineNumbers.length);
                extraLineNumbers = a;
            }
            extraLineNumbers[size] = newLineNumber;
        }
    }

    /**
     * Sets the given mark on this label and on every label reachable from it whose {@link #visitMark} is still 0.
     *
     * @param mark the mark to set.
     */
    public final void propagateMark(final short mark) {
        nextOnStack = SENTINEL;
        Label stackHead = this;
        while (stackHead != SENTINEL) {
            Label nextLabel = stackHead.nextOnStack;
            stackHead.nextOnStack = null;
            if (stackHead.visitMark == 0) {
                stackHead.visitMark = mark;
                stackHead = stackHead.pushSuccessor(nextLabel);
            } else {
                stackHead = nextLabel;
            }
        }
    }

    /**
     * Visits the basic blocks reachable from this one. Each visited block flagged with {@link #FLAG_SUBROUTINE_START}
     * whose {@link #visitMark} differs from the one of {@code subroutineLabel} gets an edge to the first successor of
     * {@code subroutineLabel}.
     *
     * @param subroutineLabel the label whose mark and first successor are used (not null).
     */
    public final void mergeSubroutine(final Label subroutineLabel) {
        Label stackHead, next;

        // Walk the reachable blocks, keeping the visited ones linked through nextOnStack.
        stackHead = this;
        next = stackHead.nextOnStack = SENTINEL;

        while (stackHead != SENTINEL) {
            Label curLabel = stackHead.nextOnStack;
            stackHead.nextOnStack = next;
            next = stackHead;

            // Process the successors of the current basic block.
            stackHead = curLabel;
            if ((next.labelFlags & FLAG_SUBROUTINE_START) != 0
                    && next.visitMark != subroutineLabel.visitMark) {
                // Link this block to the first successor of the given label.
                next.successors = new Edge(next.outputStackSize, subroutineLabel.successors.successor, next.successors);
            }
            stackHead = next.pushSuccessor(stackHead);
        }

        // Unlink the visited blocks again.
        while (next != SENTINEL) {
            Label nextLabel = next.nextOnStack;
            next.nextOnStack = null;
            next = nextLabel;
        }
    }

    /**
     * Returns this label if it has no {@link Frame2}, otherwise the owner label of its frame.
     *
     * @return the canonical label.
     */
    public final Label getCanonicalLabel() {
        return frame == null ? this : frame.owner;
    }

    /**
     * Puts a reference to this label in the bytecode of a method. If the position of the label is known, the offset is
     * computed and written directly. Otherwise, a new forward reference is added.
     *
     * @param code             the bytecode of the method.
     * @param sourcePosition   the position of the referencing instruction. This position will be used to compute the
     *                         offset of this forward reference.
     * @param referenceOffset2 whether the reference must be stored in 32 bits (instead of 16 bits).
     */
    public final void putReference(
            final ByteVector code, final int sourcePosition, final boolean referenceOffset2) {
        if ((labelFlags & FLAG_RESOLVED) == 0) {
            if (referenceOffset2) {
                addForwardReference(sourcePosition, FORWARD_REF_WIDE, code.length);
                code.putInt(-1);
            } else {
                addForwardReference(sourcePosition, FORWARD_REF_SHORT, code.length);
                code.putShort(-1);
            }
        } else if (referenceOffset2) {
            code.putInt(this.bytecodeOffset - sourcePosition);
        } else {
            code.putShort(this.bytecodeOffset - sourcePosition);
        }
    }
}
