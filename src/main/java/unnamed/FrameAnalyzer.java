/*
 * Bytecode frame interpreter in which each value is a SizedItemSet recording a slot size of 1 or 2
 * and the instructions that can produce that value. Each operation method returns a fresh
 * SizedItemSet holding just the current instruction, with the size taken from the opcode or from a
 * field or method descriptor. Where control flow joins, merge unions the producer sets and keeps
 * the smaller size. Only FrameAnalyzer itself may use the no-argument constructor.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.Type;

public class FrameAnalyzer extends ValueInterpreter<SizedItemSet> implements AnalyzerInterface {
    // Subclasses must use the constructor that takes the API version.
    public FrameAnalyzer() {
        // The argument is the API value handed to ValueInterpreter; subclasses supply their own
        // through FrameAnalyzer(int).
        super(458752);
        // getClass() is the runtime class, so this throws for every subclass instance while plain
        // FrameAnalyzer objects construct normally.
        if (getClass() != FrameAnalyzer.class) {
            throw new IllegalStateException();
        }
    }

    @Override
    public SizedItemSet merge(SizedItemSet itemSet, SizedItemSet itemSet2) {
        // The SmallSet case uses its own union; returning itemSet unchanged when the union is the
        // same object and the sizes agree lets the caller see that merging added nothing.
        if (((Set<?>) itemSet.items) instanceof SmallSet
                && ((Set<?>) itemSet2.items) instanceof SmallSet) {
            Set<AbstractInsnNode> mergedItems =
                    ((SmallSet<AbstractInsnNode>) itemSet.items)
                            .union((SmallSet<AbstractInsnNode>) itemSet2.items);
            if (mergedItems == itemSet.items && itemSet.size == itemSet2.size) {
                return itemSet;
            }
            // Differing sizes keep the smaller one: merging a size-2 value with a size-1 value
            // gives size 1.
            return new SizedItemSet(Math.min(itemSet.size, itemSet2.size), mergedItems);
        }
        // itemSet is reused only when sizes match and its items already contain every item of
        // itemSet2.
        if (itemSet.size == itemSet2.size && isSubset(itemSet.items, itemSet2.items)) {
            return itemSet;
        }
        // A new HashSet is built, so neither input set is changed by the union.
        Set<AbstractInsnNode> mergedItems = new HashSet<>();
        mergedItems.addAll(itemSet.items);
        mergedItems.addAll(itemSet2.items);
        return new SizedItemSet(Math.min(itemSet.size, itemSet2.size), mergedItems);
    }

    /**
     * Tests whether the given set is a subset of the given other set.
     *
     * @param e1 the set to test.
     * @param e2 the presumed superset.
     * @param <E> the type of the set elements.
     * @return {@literal true} iff the given set is a subset of the given presumed superset.
     */
    private static <E> boolean isSubset(Set<E> e1, Set<E> e2) {
        // Returns true exactly when e1 contains every element of e2; the size check rejects early
        // because a smaller e1 cannot hold all of e2.
        if (e1.size() < e2.size()) {
            return false;
        }
        return e1.containsAll(e2);
    }

    @Override
    public SizedItemSet newValue(Type type) {
        // This type yields null instead of a value; a null type yields a size-1 value.
        if (type == Type.UNINITIALIZED) {
            return null;
        }
        return new SizedItemSet(type == null ? 1 : type.getSize());
    }

    @Override
    public SizedItemSet newOperation(AbstractInsnNode insn) {
        int size = 1;
        switch (insn.getOpcode()) {
            // LCONST_0, LCONST_1, DCONST_0, DCONST_1
            case 9:
            case 10:
            case 14:
            case 15:
                size = 2;
                break;
            // LDC
            case 18:
                // Only Long and Double constants take two slots; every other constant keeps size
                // 1.
                Object cst = ((LdcInsn) insn).value;
                if (cst instanceof Long || cst instanceof Double) {
                    size = 2;
                }
                break;
            // GETSTATIC
            case 178:
                // The field's descriptor decides the size, so a long or double static gives 2 and
                // anything else gives 1.
                size = Type.getType(((FieldInsnInfo) insn).fieldDescriptor).getSize();
                break;
            default:
                break;
        }
        return new SizedItemSet(size, insn);
    }

    @Override
    public SizedItemSet copyOperation(AbstractInsnNode copyInsn, SizedItemSet value) {
        // Keeps the copied value's size but records the copying instruction as the sole producer,
        // dropping the original producers.
        return new SizedItemSet(value.getSize(), copyInsn);
    }

    @Override
    public SizedItemSet unaryOperation(AbstractInsnNode insn, SizedItemSet value) {
        int size;
        switch (insn.getOpcode()) {
            // LNEG, DNEG, I2L, I2D, L2D, F2L, F2D, D2L
            case 117:
            case 119:
            case 133:
            case 135:
            case 138:
            case 140:
            case 141:
            case 143:
                size = 2;
                break;
            // GETFIELD
            case 180:
                // As with the static-field case, the size comes from the field descriptor.
                size = Type.getType(((FieldInsnInfo) insn).fieldDescriptor).getSize();
                break;
            default:
                size = 1;
                break;
        }
        return new SizedItemSet(size, insn);
    }

    @Override
    public SizedItemSet binaryOperation(
            AbstractInsnNode insn, SizedItemSet value1, SizedItemSet value2) {
        int size;
        switch (insn.getOpcode()) {
            // long and double array loads and arithmetic
            case 47:
            case 49:
            case 97:
            case 99:
            case 101:
            case 103:
            case 105:
            case 107:
            case 109:
            case 111:
            case 113:
            case 115:
            case 121:
            case 123:
            case 125:
            case 127:
            case 129:
            case 131:
                size = 2;
                break;
            default:
                size = 1;
                break;
        }
        return new SizedItemSet(size, insn);
    }

    @Override
    public SizedItemSet ternaryOperation(
            AbstractInsnNode insn,
            SizedItemSet value1,
            SizedItemSet value2,
            SizedItemSet value3) {
        // Every three-operand instruction gets size 1, whatever its opcode.
        return new SizedItemSet(1, insn);
    }

    @Override
    public void returnOperation(
            AbstractInsnNode returnInsn, SizedItemSet value, SizedItemSet expectedValue) {
        // Nothing to do.
    }

    @Override
    public SizedItemSet naryOperation(AbstractInsnNode insn, List<? extends SizedItemSet> values) {
        int size;
        // MULTIANEWARRAY
        if (insn.getOpcode() == 197) {
            size = 1;
        // INVOKEDYNAMIC
        } else if (insn.getOpcode() == 186) {
            // Both branches derive the size from the instruction's methodDescriptor through
            // Type.getObjectType.
            size = Type.getObjectType(((InvokeDynamicInsnInfo) insn).methodDescriptor).getSize();
        } else {
            size = Type.getObjectType(((RemappableMethodInsn) insn).methodDescriptor).getSize();
        }
        return new SizedItemSet(size, insn);
    }

    /**
     * The constructor subclasses must use; unlike the no-argument one, it has no runtime class
     * check.
     */
    public FrameAnalyzer(int api) {
        super(api);
    }
}
