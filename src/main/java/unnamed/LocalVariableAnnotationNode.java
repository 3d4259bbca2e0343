/*
 * Keeps a local-variable annotation as three parallel lists of start labels, end labels and
 * variable indices, and replays it. accept rebuilds arrays from the lists, gets an annotation
 * visitor from the method visitor, then passes it to the inherited accept.
 */
package unnamed;

import java.util.List;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.MethodVisitor;

public class LocalVariableAnnotationNode extends CodedMessage {
    public List<LabelNode> startLabels;
    public List<LabelNode> endLabels;
    public List<Integer> indices;

    public LocalVariableAnnotationNode(
            int api,
            int typeRef,
            PathExpression typePath,
            LabelNode[] start,
            LabelNode[] end,
            int[] index,
            String descriptor) {
        super(api, typeRef, typePath, descriptor);
        this.startLabels = ArrayToList.arrayToList(start);
        this.endLabels = ArrayToList.arrayToList(end);
        this.indices = ArrayToList.intsToList(index);
    }

    public LocalVariableAnnotationNode(
            int typeRef,
            PathExpression typePath,
            LabelNode[] start,
            LabelNode[] end,
            int[] index,
            String descriptor) {
        // Uses a fixed api value; every other argument passes straight through.
        this(458752, typeRef, typePath, start, end, index, descriptor);
    }

    public void accept(final MethodVisitor methodVisitor, final boolean visible) {
        int numAnnotations = startLabels.size();
        Label[] startArray = new Label[numAnnotations];
        Label[] endArray = new Label[endLabels.size()];
        int[] indexArray = new int[indices.size()];
        // The loop runs over startLabels.size() only, so endLabels and indices need at least that
        // many entries or get throws; with 2 starts, 3 ends and 3 indices, endArray[2] stays null
        // and indexArray[2] stays 0.
        for (int i = 0; i < numAnnotations; ++i) {
            startArray[i] = startLabels.get(i).getLabel();
            endArray[i] = endLabels.get(i).getLabel();
            indexArray[i] = indices.get(i).intValue();
        }
        AnnotationVisitor annotationVisitor =
                methodVisitor.visitLocalVariableAnnotation(
                        typeRef, body, startArray, endArray, indexArray, descriptor, visible);
        // Forwards the stored annotation values to the visitor just returned.
        accept(annotationVisitor);
    }
}
