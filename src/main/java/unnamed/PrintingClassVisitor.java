/*
 * Sits in a chain of ASM class visitors and records each class event in a TraceRecorder, then
 * passes the same event on to the next visitor. Events that open a nested part (annotation, field,
 * method, module, type annotation) ask the recorder for a child recorder and wrap the next
 * visitor's result with it, so nested events are recorded too. When the class ends, the recorded
 * text is written to the writer, if one was given, and flushed.
 */
package unnamed;

import java.io.PrintWriter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;

public final class PrintingClassVisitor extends ClassVisitor {

    /**
     * Output for the recorded text; may be null, and then visitEnd prints nothing.
     */
    private final PrintWriter writer;

    /**
     * Public so callers can read the recorded text after the visit when no writer is set.
     */
    public final TraceRecorder printer;

    /**
     * Uses no next visitor and a new DefaultTraceRecorder.
     */
    public PrintingClassVisitor(final PrintWriter writer) {
        this(null, writer);
    }

    @Override
    public void visit(final int version, final int access, final String name, final String signature,
            final String superName, final String[] interfaces) {
        // Records before forwarding, so the recorder sees each event before the next visitor does.
        printer.visit(version, access, name, signature, superName, interfaces);
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public AnnotationVisitorBase visitAnnotation(final String descriptor, final boolean visible) {
        // The child recorder must be taken before the wrapper is built, since the wrapper sends
        // the annotation's events to it; with no next visitor, ASM's super call returns null and
        // the wrapper gets null as its delegate.
        final TraceRecorder annotationPrinter = printer.visitClassAnnotation(descriptor, visible);
        return new AnnotationPrintingVisitor(super.visitAnnotation(descriptor, visible),
                annotationPrinter);
    }

    @Override
    public void visitAttribute(final Attribute2 attribute) {
        printer.visitClassAttribute(attribute);
        super.visitAttribute(attribute);
    }

    @Override
    public void visitEnd() {
        printer.visitClassEnd();
        // Printing happens before super.visitEnd, so the text is written and flushed before the
        // next visitor's end handling runs.
        if (writer != null) {
            printer.print(writer);
            writer.flush();
        }
        super.visitEnd();
    }

    @Override
    public FieldVisitorBase visitField(final int access, final String name, final String descriptor,
            final String signature, final Object value) {
        final TraceRecorder fieldPrinter = printer.visitField(access, name, descriptor,
                signature, value);
        return new FieldPrintingVisitor(
                super.visitField(access, name, descriptor, signature, value), fieldPrinter);
    }

    @Override
    public void visitInnerClass(final String name, final String outerName, final String innerName,
            final int access) {
        printer.visitInnerClass(name, outerName, innerName, access);
        super.visitInnerClass(name, outerName, innerName, access);
    }

    @Override
    public MethodVisitor visitMethod(final int access, final String name, final String descriptor,
            final String signature, final String[] exceptions) {
        final TraceRecorder methodPrinter = printer.visitMethod(access, name, descriptor,
                signature, exceptions);
        return new MethodPrintingVisitor(
                super.visitMethod(access, name, descriptor, signature, exceptions), methodPrinter);
    }

    @Override
    public ModuleVisitorBase visitModule(final String name, final int access, final String version) {
        final TraceRecorder modulePrinter = printer.visitModule(name, access, version);
        return new ModulePrintingVisitor(super.visitModule(name, access, version), modulePrinter);
    }

    @Override
    public void visitNestHost(final String nestHost) {
        printer.visitNestHost(nestHost);
        super.visitNestHost(nestHost);
    }

    @Override
    public void visitNestMember(final String nestMember) {
        printer.visitNestMember(nestMember);
        super.visitNestMember(nestMember);
    }

    @Override
    public void visitOuterClass(final String owner, final String name, final String descriptor) {
        printer.visitOuterClass(owner, name, descriptor);
        super.visitOuterClass(owner, name, descriptor);
    }

    @Override
    public void visitSource(final String source, final String debug) {
        printer.visitSource(source, debug);
        super.visitSource(source, debug);
    }

    @Override
    public AnnotationVisitorBase visitTypeAnnotation(final int typeReference,
            final PathExpression typePath, final String descriptor, final boolean visible) {
        final TraceRecorder annotationPrinter = printer.visitClassTypeAnnotation(typeReference, typePath,
                descriptor, visible);
        return new AnnotationPrintingVisitor(
                super.visitTypeAnnotation(typeReference, typePath, descriptor, visible),
                annotationPrinter);
    }

    /**
     * Uses a new DefaultTraceRecorder.
     */
    public PrintingClassVisitor(final ClassVisitor classVisitor, final PrintWriter writer) {
        this(classVisitor, new DefaultTraceRecorder(), writer);
    }

    /**
     * Stores the writer and recorder only after super has set the ASM API level and the next
     * visitor.
     */
    public PrintingClassVisitor(final ClassVisitor classVisitor, final TraceRecorder printer,
            final PrintWriter writer) {
        // API version 7 (7 << 16)
        super(458752, classVisitor);
        this.writer = writer;
        this.printer = printer;
    }
}
