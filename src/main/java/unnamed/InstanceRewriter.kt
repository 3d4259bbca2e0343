/*
 * Replaces a constructor call with a static factory call. Starting after the receiver, it scans
 * forward for the first INVOKESPECIAL <init> whose owner equals the receiver's desc. It retargets
 * that call to an INVOKESTATIC on type, then deletes the instantializer instruction and the DUP
 * after it.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

inline fun InstructionWrapper.rewriteNewInstruction(
    klass:ClassInfo2, method:MethodNode, instantializer:InstructionWrapper, type:String, prefix:String = ""
){
    var instruction = getNext()
    while(instruction != null){
        val opCode = instruction.getOpcode()
        if(Opcodes.INVOKESPECIAL == opCode){
            val invoke = instruction as RemappableMethodInsn
            if(desc == invoke.owner
                && "<init>" == invoke.methodName){
                invoke.owner = type
                // Example: with instantializer desc a/b/Foo and an empty prefix, the method name
                // becomes newFoo.
                invoke.methodName = "new${prefix}${instantializer.desc.substring(instantializer.desc.lastIndexOf('/') + 1)}"
                // The argument list is kept and only the return type changes, so (I)V becomes
                // (I)La/b/Foo;.
                invoke.methodDescriptor = "${invoke.methodDescriptor.substring(0, invoke.methodDescriptor.lastIndexOf(')'))})L${instantializer.desc};"
                invoke.setOpcode(Opcodes.INVOKESTATIC)
                invoke.isInterface = false
                val dup = instantializer.getNext()
                // The NEW and DUP pair is removed only when DUP follows directly, because the
                // static call now pushes the single result itself.
                if(Opcodes.DUP == dup.getOpcode()){
                    method.instructions.remove(dup)
                    method.instructions.remove(instantializer)
                }else{
                    TODO("Unexpected instruction ${dup.getOpcode()}: ${klass.name}.${method.name}${method.desc}")
                }
                // Only the first matching constructor call is rewritten.
                break
            }
        }
        instruction = instruction.getNext()
    }
}
