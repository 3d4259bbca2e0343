package unnamed;

import java.util.List;
import java.util.Map;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class TableSwitchInsn extends AbstractInsnNode {

    /**
     * The minimum key value.
     */
    public int min;

    /**
     * The maximum key value.
     */
    public int max;

    /**
     * Beginning of the default handler block.
     */
    public LabelNode dflt;

    /**
     * Beginnings of the handler blocks for [min, max] key values.
     */
    public List<LabelNode> targets;

    /**
     * Constructs a new {@link TableSwitchInsn}.
     *
     * @param min     The minimum key value.
     * @param max     The maximum key value.
     * @param dflt    beginning of the default handler block.
     * @param targets beginnings of the handler blocks for [min, max] key values.
     */
    public TableSwitchInsn(int min, int max, LabelNode dflt, LabelNode... targets) {
        // tableswitch opcode
        super(170);
        this.min = min;
        this.max = max;
        this.dflt = dflt;
        this.targets = ArrayToList.arrayToList(targets);
    }

    @Override
    public void accept(MethodVisitor mv) {
        // Labels are copied in list order, so labels[i] is the target for key min + i; with min 3
        // and max 5, targets 0..2 serve keys 3, 4 and 5.
        int numLabels = targets.size();
        Label[] labels = new Label[numLabels];
        for (int i = 0; i < numLabels; ++i) {
            labels[i] = targets.get(i).getLabel();
        }
        mv.visitTableSwitchInsn(min, max, dflt.getLabel(), labels);
        acceptAnnotations(mv);
    }

    @Override
    public AbstractInsnNode remap(Map<LabelNode, LabelNode> labels) {
        // Builds a fresh node with the default and every target looked up in labels, keeping min,
        // max and annotations.
        return new TableSwitchInsn(min, max, cloneLabel(dflt, labels),
                cloneLabels(targets, labels)).copyAnnotations(this);
    }

    // Kind code of table switch instructions.
    @Override
    public int getType() {
        return 11;
    }
}
