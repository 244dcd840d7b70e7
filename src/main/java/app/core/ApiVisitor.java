/*
 * Forms a chain of visitors: each visit method passes its arguments unchanged to the object in
 * delegate when one is set, and otherwise returns null or does nothing, so a subclass overrides
 * only the calls it needs. The constructors differ in how they set api and delegate. The
 * one-argument form keeps only a few api values and never links a delegate. The two- and
 * three-argument forms check the requested api against a fixed list and link the given visitor.
 * The (int, Object) form stores both values as given, without checks.
 */
package app.core;

import bytecode.TypePath;
import util.MathUtil;

/**
 * Base visitor of a class, module or field in class-file form (the class-visitor meaning of the
 * merged ApiVisitor); delegate holds the next visitor to forward to, and each call is passed on to it
 * when there is one.
 */
public abstract class ApiVisitor {
  /**
   * Holds the value that visitEnd switches on; the validating constructors store 3 or 5 here, not
   * the api they were given.
   */
  public int api;
  /**
   * Typed as Object but cast to ApiVisitor by every visit method, so a non-null value that is not
   * an ApiVisitor makes the first forwarded call throw ClassCastException.
   */
  public Object delegate;

  public ApiVisitor(int api) {
    this.api = api;
    switch (api) {
      case 3:
      case 4:
      case 5:
        this.delegate = null;
        break;
      // Any unlisted value is stored as api 0 with no delegate, so visitEnd has nothing to
      // forward to.
      default:
        this.api = 0;
        this.delegate = null;
    }
  }

   public ApiVisitor(int api, ApiVisitor visitor) {
     // The stored api is fixed at 3 whatever value is passed; the argument is only validated
     // below.
     this.api = 3;

     switch (api) {
        case 262144:
        case 327680:
        case 393216:
        case 458752:
        case 524288:
        case 589824:
        case android.R.anim.fade_in:
          break;
        default:
          throw new IllegalArgumentException(MathUtil.concat("Unsupported api ", api));
     }

     // The last accepted value also goes through MathUtil.checkExperimental with this visitor
     // before the delegate is linked.
     if (api == android.R.anim.fade_in) {
        MathUtil.checkExperimental(this);
     }

     this.delegate = visitor;
   }

   public ApiVisitor(int api, ApiVisitor visitor, int variant) {
     // Same validation as the two-argument constructor, but api is stored as 5; the variant
     // argument is never read.
     this.api = 5;

     switch (api) {
        case 262144:
        case 327680:
        case 393216:
        case 458752:
        case 524288:
        case 589824:
        case android.R.anim.fade_in:
          break;
        default:
          throw new IllegalArgumentException(MathUtil.concat("Unsupported api ", api));
     }

     if (api == android.R.anim.fade_in) {
        MathUtil.checkExperimental(this);
     }

     this.delegate = visitor;
   }

  /**
   * Stores version and delegate unchecked, so any int may end up in api, where visitEnd handles it
   * in its default branch.
   */
  public ApiVisitor(int version, Object delegate) {
    this.api = version;
    this.delegate = delegate;
  }

  public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String descriptor, boolean visible) {
    if (this.delegate != null) {
      return ((ApiVisitor) this.delegate).visitTypeAnnotation(typeRef, typePath, descriptor, visible);
    }
    // At the end of the chain no annotation visitor is produced and the caller receives null.
    return null;
  }

  public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
    if (this.delegate != null) {
      return ((ApiVisitor) this.delegate).visitAnnotation(descriptor, visible);
    }
    return null;
  }

  /** A non-standard attribute. */
  public void visitAttribute(Attribute attr) {
    if (this.delegate != null) {
      ((ApiVisitor) this.delegate).visitAttribute(attr);
    }
  }

  /**
   * Branches on the api recorded at construction; every value forwards only if a delegate exists.
   */
  public void visitEnd() {
     switch (this.api) {
        case 0:
          if (this.delegate != null) {
             ((ApiVisitor)this.delegate).visitEnd();
             return;
          }

          return;
        case 3:
          if (this.delegate != null) {
             ((ApiVisitor)this.delegate).visitEnd();
             return;
          }

          return;
        case 4:
          if (this.delegate != null) {
             ((ApiVisitor)this.delegate).visitEnd();
             return;
          }

          return;
        case 5:
          if (this.delegate != null) {
             ((ApiVisitor)this.delegate).visitEnd();
             return;
          }

          return;
        default:
          if (this.delegate != null) {
             ((ApiVisitor)this.delegate).visitEnd();
          }
     }
  }

  public void visitNestHost(String method) {
     if (this.delegate != null) {
        ((ApiVisitor)this.delegate).visitNestHost(method);
     }
  }

  public void visitNestMember(String nestMember) {
      if (this.delegate != null) {
         ((ApiVisitor)this.delegate).visitNestMember(nestMember);
      }
   }

  public void visitInnerClassRef(String name, int outerIndex, String innerIndex) {
    if (this.delegate != null) {
      ((ApiVisitor) this.delegate).visitInnerClassRef(name, outerIndex, innerIndex);
    }
  }

  /**
   * The varargs array is handed on as the same array, not unpacked and rebuilt.
   */
  public void visitHandle(String mode, int kind, String... nodes) {
     if (this.delegate != null) {
        ((ApiVisitor)this.delegate).visitHandle(mode, kind, nodes);
     }
  }

  public void visitOuterClass(String methodDes, String handleImpl, String arguments) {
    if (this.delegate != null) {
      ((ApiVisitor) this.delegate).visitOuterClass(methodDes, handleImpl, arguments);
    }
  }

  public void visitPermittedSubclass(String name, String... pos) {
      if (this.delegate != null) {
         ((ApiVisitor)this.delegate).visitPermittedSubclass(name, pos);
      }
   }

  public void visitPackage(String pkg) {
      if (this.delegate != null) {
         ((ApiVisitor)this.delegate).visitPackage(pkg);
      }
   }

  public void visitSignature(String schema, int key, String... value) {
     if (this.delegate != null) {
        ((ApiVisitor)this.delegate).visitSignature(schema, key, value);
     }
  }

  public void visitModule(String module) {
      if (this.delegate != null) {
         ((ApiVisitor)this.delegate).visitModule(module);
      }
   }

}
