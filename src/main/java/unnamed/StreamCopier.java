/*
 * Copies one input stream to one output stream on its own thread in 1 KB chunks until end of
 * input, an I/O error or a stop request, then closes both streams.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

public class StreamCopier extends Thread{
   private static final int BUFFER_SIZE=1024;
   private final InputStream input;
   private final OutputStream output;
   private volatile boolean stopRequested;
   private final Object lock;
   public StreamCopier(InputStream aIn,OutputStream aOut){
      setName(Thread.currentThread().getName()+"-StreamCopy");
      input=aIn;
      output=aOut;
      lock=new Object();
   }
   /**
    * Waits up to 250 ms, and only if the thread is still alive sets the stop flag and interrupts,
    * repeating until it ends; a copy that finishes within 250 ms is never interrupted.
    */
   public void terminateCopy()throws InterruptedException{
      while(true){
         join(250);
         if(!isAlive()){break;}
         stopRequested=true;
         interrupt();
      }
   }
   @Override
   public void run(){
      byte[] buffer=new byte[BUFFER_SIZE];
      try{
         boolean needsFlush=false;
         while(true){
            if(needsFlush){
               synchronized(lock){
                  // Interrupt status is cleared around the flush and restored after, so a pending
                  // interrupt cannot break the flush but still reaches the next read.
                  boolean interrupted=Thread.interrupted();
                  output.flush();
                  if(interrupted){interrupt();}
               }
               needsFlush=false;
            }
            if(stopRequested)break;
            int bytesRead;
            try{
               bytesRead=input.read(buffer);
            }catch(InterruptedIOException e){
               needsFlush=true;
               continue;
            }
            if(bytesRead<0)break;
            synchronized(lock){
               boolean interrupted=Thread.interrupted();
               output.write(buffer,0,bytesRead);
               if(interrupted){interrupt();}
            }
         }
      }catch(IOException e){
      }finally{
         try{input.close();}catch(IOException ignored){}
         try{output.close();}catch(IOException ignored){}
      }
   }
}
