/*
 * Exercises build-time helpers one at a time against the real ASM tree and signature classes, the
 * Android transform API and ServiceLoader. The tests are independent and cover glob matching of
 * class-file paths, signature round trips, class-node reading, analysis value sizes, module
 * attributes, renaming, instruction copying, a trace transformer's per-variant report, type paths
 * and a transform invocation's compile classpath. Interfaces with no implementation here are faked
 * with java.lang.reflect.Proxy, which answers by method name and returns null for any other call.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.lang.reflect.Proxy
import com.android.build.api.transform.DirectoryInput
import com.android.build.api.transform.JarInput
import com.android.build.api.transform.TransformInput
import com.android.build.api.transform.TransformInvocation
import java.util.ServiceLoader
import com.didiglobal.booster.android.gradle.v3_4.V34
import com.didiglobal.booster.android.gradle.v3_5.V35
import com.didiglobal.booster.android.gradle.v4_1.V41
import com.didiglobal.booster.android.gradle.v4_2.V42
import java.nio.file.Files
import org.junit.runners.BlockJUnit4ClassRunner
import org.objectweb.asm.Attribute
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type
import org.objectweb.asm.signature.SignatureReader
import org.objectweb.asm.tree.AnnotationNode
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.InsnNode
import org.objectweb.asm.tree.InvokeDynamicInsnNode
import org.objectweb.asm.tree.JumpInsnNode
import org.objectweb.asm.tree.MethodNode
import org.objectweb.asm.tree.ModuleNode

/** Build-tool fragments of the unnamed package: glob filters, class-node reading and the ASM signature writer/parser. */
class BuildToolFragmentsTest {

    @Test
    fun globFiltersMatchClassFileNames() {
        val filter = GlobMatcher.compile("com/*/Bar?.class")
        assertTrue("com/foo/Bar1.class".matchesWildcard(filter))
        // This passes, so the filter's "*" spans a slash ("foo/baz"). The "?" still needs exactly
        // one character, which is why "Bar.class" fails on the next line.
        assertTrue("com/foo/baz/Bar2.class".matchesWildcard(filter))
        assertFalse("com/foo/Bar.class".matchesWildcard(filter))
        // The literal "com/" prefix must match, so a path under "org/" is rejected.
        assertFalse("org/foo/Bar1.class".matchesWildcard(filter))
    }

    @Test
    fun signaturesRoundTripThroughWriterAndParser() {
        // This generic method signature has a type parameter, a wildcard bound, an int array, a
        // parameterized return type and a throws clause. SignatureReader drives the local
        // SignatureWriter, and the output must equal the input character for character.
        val method = "<T:Ljava/lang/Object;>(Ljava/util/List<+TT;>;[I)Ljava/util/Map<Ljava/lang/String;TT;>;^Ljava/io/IOException;"
        val fromAsm = SignatureWriter()
        SignatureReader(method).accept(fromAsm)
        assertEquals(method, fromAsm.toString())

        val type = "Ljava/util/Map\$Entry<Ljava/lang/String;[Ljava/lang/Integer;>;"
        val fromParser = SignatureWriter()
        // The same round trip runs through SignatureParser2, here for a class type signature with
        // an inner class "$" and an array type argument.
        SignatureParser2(type).parse(fromParser)
        assertEquals(type, fromParser.toString())
    }

    @Test
    fun classNodesAreReadWithTheirAnnotations() {
        // Reads the compiled nested Annotated class from the test class path; "!!" fails the test
        // if that resource is missing. readClassNode runs inside use, so the stream is closed
        // after reading.
        val klass = javaClass.classLoader.getResourceAsStream("unnamed/JUnitFragmentsTest\$Annotated.class")!!.use { it.readClassNode() }
        assertEquals("unnamed/JUnitFragmentsTest\$Annotated", klass.name)
        val runWith = klass.visibleAnnotations.single()
        // The RunWith class value comes back as an ASM Type. That is why it is compared with
        // Type.getType rather than with the Class object.
        assertEquals(Type.getType(BlockJUnit4ClassRunner::class.java), runWith.findValueByName<Type>())

        val passes = klass.methods.single { it.name == "passes" }
        assertTrue(passes.isPublic() && !passes.isStatic())
        assertTrue(passes.hasVisibleAnnotation("Lorg/junit/Test;"))
        // The constructor has no Test annotation, so hasVisibleAnnotation has to look at the
        // method itself and not at anything on the class.
        assertFalse(klass.methods.single { it.name == "<init>" }.hasVisibleAnnotation("Lorg/junit/Test;"))
    }

    @Test
    fun analysisValuesTakeTwoSlotsOnlyForLongAndDouble() {
        // In JVM frames, LONG and DOUBLE take two slots and every other kind takes one, giving the
        // sizes 1, 2, 1, 2, 1.
        assertEquals(listOf(1, 2, 1, 2, 1), listOf(JvmType.INTEGER, JvmType.LONG, JvmType.FLOAT, JvmType.DOUBLE, JvmType.REFERENCE).map { it.size })
        assertTrue(JvmType.REFERENCE.isReference && !JvmType.INTEGER.isReference)
        assertEquals("I", JvmType.INTEGER.toString())
    }

    @Test
    fun providedServicesAreVisitedIntoTheModule() {
        val module = ModuleNode("app", 0, null)
        // accept adds one provides entry to the module: the service name with both providers, in
        // the order given.
        NamedValueList("app/Api", listOf("app/ApiImpl", "app/Other")).accept(module)
        assertEquals("app/Api", module.provides.single().service)
        assertEquals(listOf("app/ApiImpl", "app/Other"), module.provides.single().providers)
    }

    @Test
    fun diffToPatchWritesTheChangedLinesAsOneHunk() {
        assertEquals("@@ -1,2 +1,2 @@\n a\n-b\n+c\n", "a\nb\n".diffToPatch("a\nc\n"))
    }

    @Test
    fun sizedItemSetsMatchOnSizeAndInstructions() {
        val insn = InsnNode(Opcodes.NOP)
        assertEquals(SizedItemSet(1, insn), SizedItemSet(1, insn))
        assertFalse(SizedItemSet(1, insn) == SizedItemSet(2, insn))
        // The two NOP nodes have equal opcodes but are different objects. ASM nodes do not
        // override equals, so instruction lists compare by identity.
        assertFalse(SizedItemSet(1, insn) == SizedItemSet(1, InsnNode(Opcodes.NOP)))
    }

    @Test
    fun traceTransformerRecordsEachTaggedMethodOnceAndLogsThePass() {
        val reportDir = Files.createTempDirectory("trace").toFile()
        // The proxy answers only getReportDir and getName ("debug"); any other VariantInfo call
        // returns null.
        val context = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VariantInfo::class.java)) { _, method, _ ->
            when (method.name) { "getReportDir" -> reportDir; "getName" -> "debug"; else -> null }
        } as VariantInfo
        val klass = ClassNode().apply { name = "app/Traced" }
        klass.methods.add(MethodNode(Opcodes.ACC_PUBLIC, "run", "()V", null, null).apply {
            // Only run carries TraceTransformer.TAG, so plain must not be recorded.
            visibleAnnotations = mutableListOf(AnnotationNode(TraceTransformer.TAG))
        })
        klass.methods.add(MethodNode(Opcodes.ACC_PUBLIC, "plain", "()V", null, null))

        val transformer = TraceTransformer()
        transformer.onPreTransform(context)
        transformer.transform(context, klass)
        // The second transform of the same class still leaves one entry for run, so recording does
        // not duplicate a method.
        transformer.transform(context, klass)
        transformer.onPostTransform(context)

        // recordedEntries and transformedClasses are read from TraceTransformer itself rather than
        // from the instance, so they persist beyond this one transformer.
        assertEquals(listOf("app/Traced.run()V"), TraceTransformer.recordedEntries.map { it.toString() })
        assertEquals("app/Traced", TraceTransformer.transformedClasses["app/Traced"])
        // onPostTransform writes the report into reportDir under a file named after the variant,
        // here "debug".
        assertTrue(File(reportDir, "debug").readText().contains("app/Traced.run()V"))
    }

    @Test
    fun revisionProvidersAreFoundByServiceLoaderWithTheirPluginApi() {
        // associate keeps the last provider for a repeated revision string, so a duplicate
        // revision would replace an entry instead of failing the lookup.
        val byRevision = ServiceLoader.load(RevisionProvider::class.java).associate { it.getRevision().toString() to it.getVersionInfo() }
        assertEquals(mapOf("3.4.0" to V34, "3.5.0" to V35, "4.1.0" to V41, "4.2.0" to V42), byRevision)
    }

    @Test
    fun moduleInfoReplaysItsVisitsIntoAModuleAttribute() {
        val info = ModuleInfo("app", Opcodes.ACC_OPEN, "1.0")
        info.visitMainClass("app/Main")
        info.visitPackage("app")
        info.visitRequire("java.base", Opcodes.ACC_MANDATED, null)
        info.visitExport("app", 0, "lib")
        info.visitUse("app/Api")
        // Flag 0 computes neither max stack nor frames. A module-info class has no methods, so
        // none are needed.
        val writer = ClassWriter(0)
        writer.visit(Opcodes.V9, Opcodes.ACC_MODULE, "module-info", null, null, null)
        // accept must run between visit and visitEnd, because the Module attribute is written as
        // part of the class being built.
        info.accept(writer)
        writer.visitEnd()
        val module = ClassNode().also { ClassReader(writer.toByteArray()).accept(it, 0) }.module
        assertEquals("app" to "1.0", module.name to module.version)
        assertEquals("app/Main", module.mainClass)
        assertEquals(listOf("app"), module.packages)
        assertEquals("java.base", module.requires.single().module)
        assertEquals(listOf("lib"), module.exports.single().modules)
        assertEquals(listOf("app/Api"), module.uses)
    }

    @Test
    fun moduleResolutionAttributeIsWrittenAndReadBack() {
        val writer = ClassWriter(0)
        writer.visit(Opcodes.V9, Opcodes.ACC_PUBLIC, "app/Module", null, "java/lang/Object", null)
        writer.visitAttribute(ModuleResolutionAttribute(ModuleResolutionAttribute.WARN_INCUBATING))
        writer.visitEnd()
        val node = ClassNode()
        // Without the prototype in this array, ASM reads the attribute back as a plain Attribute,
        // and the cast on the next line fails.
        ClassReader(writer.toByteArray()).accept(node, arrayOf<Attribute>(ModuleResolutionAttribute()), 0)
        assertEquals(ModuleResolutionAttribute.WARN_INCUBATING, (node.attrs.single() as ModuleResolutionAttribute).resolution)
    }

    @Test
    fun classNamesAreRenamedInDescriptorsSignaturesAndInvokeDynamicItems() {
        val remapper = object : ClassNameRemapper() {
            // Only "a/A" is renamed; every other internal name passes through unchanged.
            override fun mapLocalName(local: String): String = if (local == "a/A") "b/B" else local
        }
        // Only the element class inside the array descriptor is mapped; the "[" prefix is kept.
        assertEquals("[Lb/B;", remapper.mapDescriptor("[La/A;"))
        assertEquals("Ljava/util/List<Lb/B;>;", remapper.transformClass("Ljava/util/List<La/A;>;", false))

        // mapValue returns the dynamic-call item with both its descriptor's return type and its
        // bootstrap handle's owner renamed. The item is then replayed into a MethodNode to read
        // the result.
        val item = remapper.mapValue(InvokeDynamicItem("run", "()La/A;", Handle2(Opcodes.H_INVOKESTATIC, "a/A", "boot", "()V"))) as InvokeDynamicItem
        val method = MethodNode()
        item.visitTo(method)
        val insn = method.instructions.first as InvokeDynamicInsnNode
        assertEquals("()Lb/B;", insn.desc)
        assertEquals("b/B", insn.bsm.owner)
    }

    @Test
    fun instructionCopiesCloneWithTheirLabelsAndReplayIntoAMethod() {
        val start = LabelNode()
        val end = LabelNode()
        // The list holds one instruction of each kind, framed by two labels. end serves as the
        // GOTO target and as the switch's default and second case; start is the first case.
        val code = listOf(start, LineNumberInsn(7, start), FrameNode(Opcodes.F_SAME1, 0, null, 1, arrayOf<Any>(Opcodes.INTEGER)),
            IntInsnNode(Opcodes.BIPUSH, 5), LdcInsn("x"), IincInstruction(1, 2), FieldInsnInfo(Opcodes.GETSTATIC, "a/A", "f", "I"),
            RemappableMethodInsn(Opcodes.INVOKEINTERFACE, "a/A", "m", "()V"), JumpInsn(Opcodes.GOTO, end), SimpleInsnNode(Opcodes.NOP), TableSwitchInsn(0, 1, end, start, end), end)
        // Maps each original label to a fresh one, so the clones point at the new labels and not
        // at the originals.
        val labels = mapOf(start to LabelNode(), end to LabelNode())
        val copies = code.map { it.clone(labels) }
        // Index 8 is the GOTO, 7 the INVOKEINTERFACE and 10 the table switch. The switch's case
        // targets are start and end, so they map to the two new labels in that order.
        assertTrue(copies[8] is JumpInsn && (copies[8] as JumpInsn).label === labels[end] && (copies[7] as RemappableMethodInsn).isInterface &&
            (copies[10] as TableSwitchInsn).targets == listOf(labels[start], labels[end]))

        val method = MethodNode()
        copies.forEach { it.visit(method) }
        LocalVariableInfo("i", "I", null, labels[start], labels[end], 1).accept(method)
        // In ASM's tree API, labels, line numbers and frames report opcode -1, so only the real
        // instructions show their opcodes here.
        assertEquals(listOf(-1, -1, -1, Opcodes.BIPUSH, Opcodes.LDC, Opcodes.IINC, Opcodes.GETSTATIC, Opcodes.INVOKEINTERFACE, Opcodes.GOTO, Opcodes.NOP, Opcodes.TABLESWITCH, -1),
            method.instructions.map { it.opcode })
        // The replayed GOTO targets the last node, which is the mapped end label.
        assertTrue((method.instructions[8] as JumpInsnNode).label === method.instructions.last && method.localVariables.single().name == "i")

        val group = ConnectedGroup(start, 2, copies[8] as JumpInsn)
        val other = ConnectedGroup(group).apply { reached[1] = true; members.add(JumpInsn(Opcodes.IFEQ, end)) }
        // After absorbing other, group has slot 1 reached and holds two members. Absorbing the
        // same group a second time returns false.
        assertTrue(group.absorb(other) && group.reached[1] && group.members.size == 2 && !group.absorb(other))
    }

    @Test
    fun typePathParsesItsStepsAndPrintsThemBack() {
        // "[.*12;" has four steps, so length is 4. The last step, "12;", is a type-argument step
        // with index 12.
        val path = PathExpression.parse("[.*12;")!!
        assertEquals(4, path.length)
        assertEquals(PathExpression.TYPE_INDEX, path.getType(3))
        assertEquals(12, path.getIndex(3))
        assertEquals("[.*12;", path.toString())
        // An empty input parses to null rather than to an empty path. An unknown step character
        // such as 'x' throws IllegalArgumentException.
        assertEquals(null, PathExpression.parse(""))
        try {
            PathExpression.parse("[x")
            throw AssertionError("accepted a bad step")
        } catch (expected: IllegalArgumentException) {
        }
    }

    /**
     * reified lets the proxied interface come from the type argument. crossinline is needed
     * because answer runs inside the InvocationHandler lambda.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun transformInvocationCompileClasspathListsJarsAndDirectoriesOfAllInputs() {
        // Each fake input holds one jar and one directory, and each of those answers only getFile.
        fun input(jar: String, dir: String) = fake<TransformInput> {
            when (it) {
                "getJarInputs" -> listOf(fake<JarInput> { m -> if (m == "getFile") File(jar) else null })
                "getDirectoryInputs" -> listOf(fake<DirectoryInput> { m -> if (m == "getFile") File(dir) else null })
                else -> null
            }
        }
        val invocation = fake<TransformInvocation> {
            when (it) {
                "getInputs" -> listOf(input("app.jar", "app/classes"))
                "getReferencedInputs" -> listOf(input("lib.jar", "lib/classes"))
                else -> null
            }
        }
        // The expected order puts inputs before referenced inputs and, within each, jars before
        // directories.
        assertEquals(listOf("app.jar", "app/classes", "lib.jar", "lib/classes").map(::File), invocation.compileClasspath)
    }
}
