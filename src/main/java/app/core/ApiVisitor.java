package app.core;

import analysis.types.Symbol;
import app.dispatch3.IndexedFunction;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;
import paths.TypeRefPath;
import util.MathUtil;

/**
 * Base visitor. Depending on the constructor, delegate holds either a next visitor to forward to
 * or a map, and api decides which path visitEnd takes.
 */
public abstract class ApiVisitor {
  public int api;
  public Object delegate;

  /**
   * Defaults to api 6, which sets up the IdentityHashMap that cacheFor needs.
   */
  public ApiVisitor() {
    this(6);
  }

  public ApiVisitor(int api) {
    this.api = api;
    switch (api) {
      case 2:
        this.delegate = ValueList.create();
        break;
      case 3:
      case 4:
      case 5:
      case 7:
        this.delegate = null;
        break;
      case 6:
        this.delegate = new IdentityHashMap();
        break;
      // Any unlisted value, including 1, is stored as api 0 with no delegate, so visitEnd has
      // nothing to forward to.
      case 1:
      default:
        this.api = 0;
        this.delegate = null;
    }
  }

   /**
    * Records 3 in api whatever the argument is. The argument is only checked against the accepted
    * list, and any other value throws IllegalArgumentException.
    */
   public ApiVisitor(int api, ApiVisitor visitor) {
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

     // The last accepted value must also pass MathUtil.checkExperimental before the delegate is
     // stored.
     if (api == android.R.anim.fade_in) {
        MathUtil.checkExperimental(this);
     }

     this.delegate = visitor;
   }

   /**
    * Same checks as the constructor above, but api is recorded as 5.
    */
   public ApiVisitor(int api, ApiVisitor visitor, int variant) {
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
   * Stores both values as given, with no check of the version or of the delegate's type.
   */
  public ApiVisitor(int version, Object delegate) {
    this.api = version;
    this.delegate = delegate;
  }

   /**
    * api 1 marks map mode, where visitEnd clears the map instead of forwarding. If the supplier
    * returns anything but a Map, the cast throws ClassCastException.
    */
   public ApiVisitor(Supplier supplier) {
     this.api = 1;
     this.delegate = (Map)supplier.get();
   }

  public abstract NestedVisitor newSubVisitor(int index, String name);

  /**
   * Like the other forwarding methods, this returns null or does nothing when there is no
   * delegate. A non-null delegate must be an ApiVisitor.
   */
  public ApiVisitor visitTypeAnnotation(int typeRef, TypeRefPath typePath, String descriptor, boolean visible) {
    if (this.delegate != null) {
      return ((ApiVisitor) this.delegate).visitTypeAnnotation(typeRef, typePath, descriptor, visible);
    }
    return null;
  }

  public ApiVisitor visitArray(String name) {
    if (this.delegate != null) {
      return ((ApiVisitor) this.delegate).visitArray(name);
    }
    return null;
  }

  public ApiVisitor visitNestedAnnotation(String name, String descriptor) {
    if (this.delegate != null) {
      return ((ApiVisitor) this.delegate).visitNestedAnnotation(name, descriptor);
    }
    return null;
  }

  public ApiVisitor visitAnnotation(String descriptor, boolean visible) {
    if (this.delegate != null) {
      return ((ApiVisitor) this.delegate).visitAnnotation(descriptor, visible);
    }
    return null;
  }

  public abstract MethodSink visitMethod(int access, int first, int second, String name);

  /**
   * Needs the IdentityHashMap delegate set up for api 6. Keys are compared by identity, so two
   * equal but distinct Symbols get separate nodes. The function runs only on the first lookup of a
   * key.
   */
  public final BoundNode cacheFor(Symbol cacheKey) {
      return (BoundNode) ((IdentityHashMap)this.delegate).computeIfAbsent(cacheKey, new IndexedFunction(this, 17, cacheKey));
   }

  public abstract WriterResult createMethodWriter(WriterInput others, FeatureSet features);

  /**
   * Needs a Map delegate. Keys pass through toKey first, so wrappers that toKey turns into equal
   * keys share one slot.
   */
  public final Object putValue(Wrapper key, Object value) {
     return ((Map)this.delegate).put(toKey(key), value);
   }

  /**
   * Branches on the api recorded at construction. Api 1 clears the map; every other value forwards
   * only if a delegate exists.
   */
  public void visitEnd() {
     switch (this.api) {
        case 0:
          if (this.delegate != null) {
             ((ApiVisitor)this.delegate).visitEnd();
             return;
          }

          return;
        case 1:
          ((Map)this.delegate).clear();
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

  public void visitNestHost(MethodRef method) {
     if (this.delegate != null) {
        ((ApiVisitor)this.delegate).visitNestHost(method);
     }
  }

  public abstract void bindNode(BoundNode n, Symbol s);

  public void setValue(Object value, String name) {
    if (this.delegate != null) {
      ((ApiVisitor) this.delegate).setValue(value, name);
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

  public abstract FieldSink newFieldVisitor(int index, String clazz);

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

  public abstract EquivalenceWrapper toKey(Wrapper key);

}
