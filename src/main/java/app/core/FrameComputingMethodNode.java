/*
 * Method node that checks its own data flow when frames are computed, then replays the method into
 * a visitor if one was supplied. Any analysis failure becomes an IllegalArgumentException whose
 * message carries a printed dump of the analyzer's state.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import resources.FrameDumper;

public final class FrameComputingMethodNode extends MethodWriter {
   public final AbstractHashSet callback;

   public FrameComputingMethodNode(int api, int access, AbstractHashSet callback, String name, String descriptor) {
      super(api, access, name, descriptor, null);
      this.callback = callback;
   }

   @Override
   public void computeFrames() {
      FrameAnalyzer analyzer = new FrameAnalyzer(new TypeVerifier());

      try {
         analyzer.analyze(this);
      } catch (IndexOutOfBoundsException e) {
         // When both limits are zero, the index error is reported as a missing-limits requirement
         // rather than with a dump.
         if (this.maxLocals == 0 && this.maxStack == 0) {
            throw new IllegalArgumentException("Data flow checking option requires valid, non zero maxLocals and maxStack.", e);
         }

         StringWriter stringWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stringWriter, true);
         FrameDumper.printAnalysis(this, analyzer, printWriter);
         printWriter.close();
         // The dump is appended to the original message, and the cause is kept for its stack
         // trace.
         throw new IllegalArgumentException(e.getMessage() + " " + stringWriter.toString(), e);
      } catch (FrameException e) {
         StringWriter stringWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stringWriter, true);
         FrameDumper.printAnalysis(this, analyzer, printWriter);
         printWriter.close();
         throw new IllegalArgumentException(e.getMessage() + " " + stringWriter.toString(), e);
      }

      // Any analysis failure throws first, so the callback only sees a method that passed
      // analysis.
      if (this.callback != null) {
         this.accept(this.callback);
      }

   }
}
