/*
 * Holds one stack-map frame as an instruction node. The constructor copies the frame's locals and
 * stack from arrays into lists, accept replays them to an ASM MethodVisitor, and cloneWithLabels
 * copies the node while redirecting label references. The type field decides which lists exist:
 * types -1 and 0 keep both, types 1 and 2 keep only locals, type 4 keeps only stack, and type 3
 * keeps neither, so an unused list stays null. accept dereferences exactly the lists that the
 * constructor set for each type, so the two switches must change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.MethodVisitor;

public class FrameNode extends AbstractInsnNode {

    public int type;
    public List<Object> stack;
    public List<Object> locals;

    /**
     * Used only by cloneWithLabels, which fills every field itself; it passes the same -1 to the
     * superclass as the public constructor.
     */
    private FrameNode() {
        super(-1);
    }

    public FrameNode(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
        super(-1);
        this.type = type;
        switch (type) {
            case -1: // expanded frame
            case 0: // full frame
                this.locals = ArrayToList.prefixToList(nLocal, local);
                this.stack = ArrayToList.prefixToList(nStack, stack);
                break;
            case 1: // appended locals
                this.locals = ArrayToList.prefixToList(nLocal, local);
                break;
            case 2: // chopped locals
                // For this type only the number of locals matters, so nLocal null placeholders
                // record that count, and accept later sends locals.size() back with no array.
                this.locals = ArrayToList.nullList(nLocal);
                break;
            case 3: // same locals, empty stack
                break;
            case 4: // same locals, one stack item
                // Exactly one stack entry is copied whatever nStack says, and accept always
                // reports a stack size of 1 for this type.
                this.stack = ArrayToList.prefixToList(1, stack);
                break;
            // Any other type is rejected here, so accept never meets a type whose lists were not
            // set up.
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getType() {
        // frame node
        return 14;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        switch (type) {
            case -1:
            case 0:
                methodVisitor.visitFrame(
                        type,
                        locals.size(),
                        toArray(locals),
                        stack.size(),
                        toArray(stack));
                break;
            case 1:
                methodVisitor.visitFrame(type, locals.size(), toArray(locals), 0, null);
                break;
            case 2:
                methodVisitor.visitFrame(type, locals.size(), null, 0, null);
                break;
            case 3:
                methodVisitor.visitFrame(type, 0, null, 0, null);
                break;
            case 4:
                methodVisitor.visitFrame(type, 0, null, 1, toArray(stack));
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public AbstractInsnNode cloneWithLabels(Map<LabelNode, LabelNode> clonedLabels) {
        // Builds the copy through the private constructor so that both lists are rebuilt instead
        // of shared with this node.
        FrameNode clone = new FrameNode();
        clone.type = type;
        if (locals != null) {
            clone.locals = new ArrayList<>();
            for (int i = 0, n = locals.size(); i < n; ++i) {
                Object local = locals.get(i);
                // Label entries refer to labels of the source method, so they are replaced by
                // their counterparts in clonedLabels, and a label missing from the map becomes
                // null; all other entries are copied by reference.
                if (local instanceof LabelNode) {
                    local = clonedLabels.get(local);
                }
                clone.locals.add(local);
            }
        }
        if (stack != null) {
            clone.stack = new ArrayList<>();
            for (int i = 0, n = stack.size(); i < n; ++i) {
                Object stackElement = stack.get(i);
                if (stackElement instanceof LabelNode) {
                    stackElement = clonedLabels.get(stackElement);
                }
                clone.stack.add(stackElement);
            }
        }
        return clone;
    }

    /**
     * Produces the array form the visitor takes, replacing each LabelNode with the label it wraps
     * and passing every other value through unchanged.
     */
    private static Object[] toArray(List<Object> list) {
        int n = list.size();
        Object[] array = new Object[n];
        for (int i = 0; i < n; ++i) {
            Object o = list.get(i);
            if (o instanceof LabelNode) {
                o = ((LabelNode) o).getLabel();
            }
            array[i] = o;
        }
        return array;
    }
}
