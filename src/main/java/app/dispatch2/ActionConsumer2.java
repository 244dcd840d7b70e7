/*
 * Implements a single Consumer whose behaviour is picked by an integer kind fixed at construction:
 * cases 0 through 28, plus a default for every other value. Each branch casts the two captured
 * objects and the consumed value to the types that branch expects, then either returns or throws.
 * Some branches validate bundle inputs and throw a built error with a formatted message on the
 * first mismatch: SDK dependencies, targeted asset directories, and asset entries shared between
 * modules. Others filter or wrap values into a captured sink, or collect into captured maps and
 * lists, and kinds 16 to 27 append labelled fields to a StringBuilder, with kind 16 nesting a
 * kind-18 instance.
 */
package app.dispatch2;

import app.bundle.v_2;

import analysis.types.d4_2;
import analysis.types.e1_2;
import analysis.types.e4_2;
import analysis.types.f7_2;
import analysis.types.h2_2;
import analysis.types.j5_2;
import analysis.types.o1_2;
import analysis.types.q3_2;
import analysis.types.r1_2;
import analysis.types.t0;
import analysis.types.v0_2;
import analysis.types.w4_2;
import analysis.types.z6_2;
import analysis.types.z8_2;

import app.core.a3_2;
import app.core.a9_2;
import app.core.ad1;
import app.core.ai1;
import app.core.ax;
import app.core.cs;
import app.core.e20;
import app.core.el1;
import app.core.ge;
import app.core.he;
import app.core.he0;
import app.core.i10;
import app.core.ib;
import app.core.jb;
import app.core.jd;
import app.core.je;
import app.core.jh0;
import app.core.kd;
import app.core.ke;
import app.core.m50;
import app.core.m91;
import app.core.mh0;
import app.core.n20;
import app.core.n61;
import app.core.n90;
import app.core.ng;
import app.core.oe;
import app.core.op;
import app.core.qj;
import app.core.ty;
import app.core.u4_2;
import app.core.vj0;
import app.core.w9_2;
import app.core.wd1;
import app.core.wk1;
import app.core.x6_2;
import app.core.za1;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import k2.o0_2;

import s5.a5_2;
import s5.c1_2;
import s5.f0_2;
import s5.j1_2;
import s5.k1_2;
import s5.l3_2;
import com.google.common.collect.Streams;
import s5.x4_2;
import s5.y1_2;

import app.dispatch3.i0_2;
import app.dispatch3.j0_2;
import app.dispatch3.q0_2;
import app.dispatch3.x_2;

import apksig.b3_2;
import apksig.d1_2;
import apksig.n2_2;
import apksig.p2;
import apksig.w_2;
import apksig.x0_2;
import apksig.z0_2;
import apksig.z1_2;

/**
 * Consumer whose action is chosen by {@code kind}; the two captured values
 * are handed to the chosen action together with the consumed value.
 */
public final class ActionConsumer2 implements Consumer {

  /**
   * Selects the branch in accept. Any value outside 0 to 28 reaches the default branch, which
   * still expects first to be an op and second to be a Consumer.
   */
  public final int kind;
  /**
   * Its meaning depends on kind. For example, it is the output StringBuilder for kinds 17 to 27
   * but the function source for kind 16, so swapping first and second for a kind fails at the
   * casts.
   */
  public final Object first;
  public final Object second;

  /**
   * Parameter order is (first, kind, second), unlike the field order. Kind 16 relies on this when
   * it builds new ActionConsumer2(functionOut, 18, function), making the builder first and the
   * function second.
   */
  public ActionConsumer2(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * No check ties kind to the runtime types of first, second and value, so a mismatched
   * combination surfaces as a ClassCastException at the branch's casts. Every branch ends in
   * return or throw, so no case falls into the next.
   */
  @Override
  public final void accept(Object value) {
    // Read once for all kinds, but only kinds 5 and 6 compare module types against it.
    d1_2.b_2 assetModule = d1_2.b_2.ASSET_MODULE;
    Object none = null;
    // Default text for kind 17's companionObject field, replaced only when the class has a
    // companion name.
    String nullText = "null";
    Object secondArg = this.second;
    Object firstArg = this.first;
    switch (this.kind) {
      case 0:
        k1_2.b_2 iconBuilder = (k1_2.b_2) firstArg;
        n2_2 resources = (n2_2) secondArg;
        e2.b_2 attribute = (e2.b_2) value;
        // The fixed icon name serves both as the key and as the file stem. The stored value comes
        // from resources.b with the name and a path built by d1_2.g.o from "<name>.xml", for
        // example "com_android_vending_archive_application_round_icon.xml".
        String iconName = "com_android_vending_archive_application_round_icon";
        iconBuilder.f(
            iconName,
            resources.b(iconName, d1_2.g.o(String.format("%s.xml", iconName)).toString()).d());
        return;
      case 1:
        k1_2 archives = (k1_2) firstArg;
        w_2 bundle = (w_2) secondArg;
        String sdkName = (String) value;
        Logger logger = s1.h_2.a_5;
        // Checks for one required SDK run in a fixed order: present among the supplied archives,
        // then major version, then minor version, then signing certificate. The first failure
        // throws, and only a full match reaches the return after the certificate comparison.
        if (!archives.containsKey(sdkName)) {
          z1.d_2 missingError = z1.f_2.a();
          missingError.c = String.format(
            "App bundle depends on SDK '%s', but no ASAR was provided.",
            new Object[] { sdkName });
          throw (z1.f_2) missingError.a();
        }
        // Looked up under the same name in bundle.l(). The presence check above applies only to
        // the archives map, not to this dependency map.
        p1.g_2.d_2 dependency = (p1.g_2.d_2)
            bundle.l().get(sdkName);
        p2 archive = (p2) archives.get(sdkName);
        // The dependency's z is compared with the y of archive.g().Z(). For example, dependency
        // major 2 against archive major 3 throws with "major version '2' ... major version '3'".
        if (dependency.z != archive
          .g()
          .Z()
          .y) {
          z1.d_2 majorError = z1.f_2.a();
          majorError.c =
            String.format(
              "App bundle depends on SDK '%s' with major version '%d',"
                + " but provided SDK archive has major version '%d'.",
              sdkName,
              Integer.valueOf(dependency.z),
              Integer.valueOf(archive
                .g()
                .Z()
                .y));
          throw (z1.f_2) majorError.a();
        }
        // The minor check pairs the dependency's A with the archive's z and is only reached once
        // the majors are equal.
        if (dependency.A != 
          archive
            .g()
            .Z()
            .z) {
          z1.d_2 minorError = z1.f_2.a();
          minorError.c =
            String.format(
              "App bundle depends on SDK '%s' with minor version '%d',"
                + " but provided SDK archive has minor version '%d'.",
              sdkName,
              Integer.valueOf(dependency.A),
              Integer.valueOf(archive
                .g()
                .Z()
                .z));
          throw (z1.f_2) minorError.a();
        }
        // Certificates are compared with equals on the X() values of both sides. Equality is the
        // only path that returns normally from this kind.
        if (dependency.X().equals(archive.g().X())) {
          return;
        }
        z1.d_2 certificateError = z1.f_2.a();
        String certificateMessage = "App bundle depends on SDK '%s' with signing certificate '%s',"
          + " but provided ASAR is for SDK with signing certificate '%s'.";
        Object[] certificateArgs = new Object[3];
        certificateArgs[0] = sdkName;
        certificateArgs[1] = dependency.X();
        certificateArgs[2] = archive
          .g()
          .X();
        certificateError.c = String.format(certificateMessage, certificateArgs);
        throw (z1.f_2) certificateError.a();
      case 2:
        i0_2 group1 = (i0_2) firstArg;
        i0_2 group2 = (i0_2) secondArg;
        z1_2 entry = (z1_2) value;
        Pattern pattern = q0_2.l;
        b3_2 path = entry.f();
        // Splits entries into two captured groups using w1.j_2.a over w1.j_2.b(path, false). Each
        // entry goes to exactly one group: group1 on true, group2 otherwise.
        if (w1.j_2
          .a(
            w1.j_2
              .b(path, false))) {
          group1.a(entry);
          return;
        } else {
          group2.a(entry);
          return;
        }
      case 3:
        y1_2 filterSet = (y1_2) firstArg;
        j1_2.a_2 resultBuilder = (j1_2.a_2) secondArg;
        // Takes the "application" elements of the consumed value, flattens each through j0_2(10),
        // and keeps only those accepted first by ActionPredicate kind 2 bound to filterSet and
        // then by s1.k_2(14). Each survivor is handed to an s1.e_2 kind-9 sink that writes into
        // resultBuilder.
        Streams
          .stream(((e2.e_2) ((y1.s_2) value)
          	.o()
          	.a()).k("application"))
          .flatMap(new j0_2(10))
          .filter(new ActionPredicate(
          	2,
          	filterSet))
          .filter(new s1.k_2(14))
          .forEach(new s1.e_2(
          	9,
          	resultBuilder));
        return;
      case 4:
        z0_2.a_2 entriesHolder = (z0_2.a_2) firstArg;
        ZipFile zipFile = (ZipFile) secondArg;
        ZipEntry zipEntry = (ZipEntry) value;
        x0_2 basePath = c2.b_2.a;
        // The key is the sub-path of the entry name from segment index 1 up to entryPath.l(). The
        // value reads from the same open ZipFile, so the file must stay open for as long as the
        // built entries are used.
        b3_2 entryPath = b3_2.b(zipEntry.getName());
        x0_2 relativePath = entryPath.t(1, entryPath.l());
        v_2 entrySource = new v_2(zipFile, zipEntry);
        k1_2.b_2<b3_2, u5.b_2> entriesBuilder = entriesHolder.a;
        // Called with the relative path before it is added, so whatever z0_2.a does to that path
        // happens before the builder sees the entry.
        z0_2.a(relativePath);
        entriesBuilder.f(relativePath, entrySource);
        return;
      case 5:
        m2.h_2 validator = (m2.h_2) firstArg;
        d1_2 module = (d1_2) secondArg;
        p1.f_2.b_2 assetsConfig = (p1.f_2.b_2) value;
        // getClass() throws NullPointerException when validator is null, so a missing validator
        // fails before any module work starts.
        validator.getClass();
        // Builds the set of module entry paths, mapped by j2.m_2(18), against which each targeted
        // directory must be present. A directory with no matching entry is reported as empty.
        Stream stream = module.k()
        	.stream()
        	.map(new j2.m_2(18));
        int setConstant = y1_2.w;
        c1_2 assetDirectories = (y1_2) stream
        	.collect(s5.w_2.b);
        // Each directory passes through checks in order: path prefix, presence, non-empty set
        // dimensions, then overlap between values and alternatives. The first failing check throws
        // and leaves the remaining directories unchecked.
        Iterator directories = assetsConfig.y.iterator();
        while (directories.hasNext()) {
          p1.f_2.e_2 directory = (p1.f_2.e_2) directories.next();
          b3_2 directoryPath = b3_2.b(directory.X());
          // The required prefix is d1_2.a_5. The message names it as "assets/".
          if (!directoryPath.s(d1_2.a_5)) {
            z1.i_2 pathError = z1.e_2.a();
            pathError.c =
              String.format(
                "Path of targeted assets directory must start with 'assets/' but found '%s'.",
                new Object[] { directoryPath });
            throw (z1.e_2) pathError.a();
          }
          if (!assetDirectories.contains(directoryPath)) {
            z1.i_2 emptyError = z1.e_2.a();
            emptyError.c = String.format("Targeted directory '%s' is empty.", directoryPath);
            throw (z1.e_2) emptyError.a();
          }
          p1.k_2.e_2 targeting = directory.Y();
          // A dimension flagged as set (c0, g0, h0, d0 for ABI, language, texture and country) is
          // rejected only when both its values list y and its alternatives list z are empty. A set
          // dimension with only alternatives passes.
          if (targeting.c0()) {
            p1.k_2.b_2 abiSet = targeting.X();
            String abiDirName = directory.X();
            if (abiSet.y.size() == 0 &&
              abiSet.z.size() == 0) {
              z1.i_2 abiEmptyError = z1.e_2.a();
              abiEmptyError.c =
                String.format(
                  "Directory '%s' has set but empty ABI targeting.",
                  new Object[] { abiDirName });
              throw (z1.e_2) abiEmptyError.a();
            }
          }
          if (targeting.g0()) {
            p1.k_2.k_3 languageSet = targeting.a0();
            String languageDirName = directory.X();
            if (languageSet.y.size() == 0 &&
              languageSet.z.size() == 0) {
              z1.i_2 languageEmptyError = z1.e_2.a();
              languageEmptyError.c =
                String.format(
                  "Directory '%s' has set but empty language targeting.",
                  new Object[] { languageDirName });
              throw (z1.e_2) languageEmptyError.a();
            }
          }
          if (targeting.h0()) {
            p1.k_2.x_2 textureSet = targeting.b0();
            String textureDirName = directory.X();
            if (textureSet.y.size() == 0 &&
              textureSet.z.size() == 0) {
              z1.i_2 textureEmptyError = z1.e_2.a();
              textureEmptyError.c =
                String.format(
                  "Directory '%s' has set but empty Texture Compression Format"
                    + " targeting.",
                  new Object[] { textureDirName });
              throw (z1.e_2) textureEmptyError.a();
            }
          }
          if (targeting.d0()) {
            p1.k_2.f_2 countrySet = targeting.Y();
            String countryDirName = directory.X();
            if (countrySet.y.size() == 0 &&
              countrySet.z.size() == 0) {
              z1.i_2 countryEmptyError = z1.e_2.a();
              countryEmptyError.c =
                String.format(
                  "Directory '%s' has set but empty Country Set targeting.",
                  new Object[] { countryDirName });
              throw (z1.e_2) countryEmptyError.a();
            }
          }
          // The overlap checks run for all four dimensions whether or not each has-flag is true,
          // using the same directory targeting read again.
          p1.k_2.e_2 directoryTargeting = directory.Y();
          p1.k_2.b_2 abiValues = directoryTargeting.X();
          String abiDirectory = directory.X();
          Stream abiStream = abiValues.y
          	.stream()
          	.map(new j2.m_2(23));
          int setConstantAgain = y1_2.w;
          // ABI and texture values and alternatives are mapped element by element before being
          // collected into sets, so two entries that map to the same result conflict even if they
          // differ before mapping. Any non-empty result from a5_2.e throws with that result shown
          // as being in both.
          x4_2 abiOverlap = a5_2.e(
              (Set)
                abiStream.collect(s5.w_2.b),
              (Set)
                abiValues.z
                  .stream()
                  .map(new o0_2(18))
                  .collect(s5.w_2.b));
          if (!abiOverlap.isEmpty()) {
            z1.i_2 abiOverlapError = z1.e_2.a();
            String abiMessage =
              "Expected targeting values and alternatives to be mutually exclusive, but directory '%s' has"
                + " ABI targeting that contains %s in both.";
            Object[] abiArgs = new Object[2];
            abiArgs[0] = abiDirectory;
            abiArgs[1] = abiOverlap;
            abiOverlapError.c = String.format(abiMessage, abiArgs);
            throw (z1.e_2) abiOverlapError.a();
          }
          p1.k_2.k_3 languageValues = directoryTargeting.a0();
          String languageDirectory = directory.X();
          // Language and country sides are compared as y1_2.q sets of the raw list elements,
          // without the mapping step used for ABI and texture.
          x4_2 languageOverlap = a5_2.e(
              y1_2.q(
                languageValues.y),
              y1_2.q(
                languageValues.z));
          if (!languageOverlap.isEmpty()) {
            z1.i_2 languageOverlapError = z1.e_2.a();
            String languageMessage =
              "Expected targeting values and alternatives to be mutually exclusive, but directory '%s' has"
                + " language targeting that contains %s in both.";
            Object[] languageArgs = new Object[2];
            languageArgs[0] = languageDirectory;
            languageArgs[1] = languageOverlap;
            languageOverlapError.c = String.format(languageMessage, languageArgs);
            throw (z1.e_2) languageOverlapError.a();
          }
          p1.k_2.x_2 textureValues = directoryTargeting.b0();
          String textureDirectory = directory.X();
          x4_2 textureOverlap = a5_2.e(
              (Set)
                textureValues.y
                  .stream()
                  .map(new k2.v_2(29))
                  .collect(s5.w_2.b),
              (Set)
                textureValues.z
                  .stream()
                  .map(new j2.m_2(24))
                  .collect(s5.w_2.b));
          if (!textureOverlap.isEmpty()) {
            z1.i_2 textureOverlapError = z1.e_2.a();
            String textureMessage =
              "Expected targeting values and alternatives to be mutually exclusive, but directory '%s' has"
                + " texture compression format targeting that contains %s in both.";
            Object[] textureArgs = new Object[2];
            textureArgs[0] = textureDirectory;
            textureArgs[1] = textureOverlap;
            textureOverlapError.c = String.format(textureMessage, textureArgs);
            throw (z1.e_2) textureOverlapError.a();
          }
          p1.k_2.f_2 countryValues = directoryTargeting.Y();
          String countryDirectory = directory.X();
          x4_2 countryOverlap = a5_2.e(
              y1_2.q(
                countryValues.y),
              y1_2.q(
                countryValues.z));
          if (!countryOverlap.isEmpty()) {
            z1.i_2 countryOverlapError = z1.e_2.a();
            String countryMessage =
              "Expected targeting values and alternatives to be mutually exclusive, but directory '%s' has"
                + " country set targeting that contains %s in both.";
            Object[] countryArgs = new Object[2];
            countryArgs[0] = countryDirectory;
            countryArgs[1] = countryOverlap;
            countryOverlapError.c = String.format(countryMessage, countryArgs);
            throw (z1.e_2) countryOverlapError.a();
          }
        }
        // Runs only after every directory has passed. Asset-module type is tested first, so the
        // anyMatch over i2.g_2(15) is skipped for other module types, and the error names the
        // module through module.p().e().
        if (module.o().equals(assetModule) &&
          assetsConfig.y
          	.stream()
          	.anyMatch(new i2.g_2(15))) {
          z1.i_2 assetPackLanguageError = z1.e_2.a();
          assetPackLanguageError.c =
            String.format(
              "Language targeting for asset packs is not supported,"
                + " but found in module %s.",
              new Object[] { module.p().e() });
          throw (z1.e_2) assetPackLanguageError.a();
        }
        return;
      case 6:
        Map modulesByPath = (Map) firstArg;
        d1_2 currentModule = (d1_2) secondArg;
        z1_2 assetEntry = (z1_2) value;
        // The map keeps the first module that claimed each entry path. A null result means this
        // module is the first and there is nothing to compare, and later claimants are always
        // compared against that first module.
        d1_2 existingModule = (d1_2) modulesByPath.putIfAbsent(assetEntry.f(), currentModule);
        if (existingModule == null) {
          return;
        }
        b3_2 sharedPath = assetEntry.f();
        boolean existingIsAssetModule = assetModule.equals(existingModule.o());
        // Exclusive or: the error is raised only when exactly one of the two modules is an asset
        // module. For example, a base module and an asset pack holding the same path throw here,
        // while two modules of the same type go on to the content comparison.
        if (assetModule.equals(currentModule.o()) ^ existingIsAssetModule) {
          z1.i_2 duplicateError = z1.e_2.a();
          duplicateError.c =
            String.format(
              "Both modules '%s' and '%s' contain asset entry '%s'.",
              new Object[] { existingModule.p(), currentModule.p(), sharedPath });
          throw (z1.e_2) duplicateError.a();
        }
        // Both entries are fetched by the shared path with get() on each module's lookup and
        // compared with equals. Equal entries are tolerated as duplicates, and differing ones
        // throw.
        if (((z1_2)
          existingModule.l(sharedPath).get()).equals(
            (z1_2)
              currentModule.l(sharedPath).get())) {
          return;
        }
        z1.i_2 contentError = z1.e_2.a();
        contentError.c =
          String.format(
            "Modules '%s' and '%s' contain entry '%s' with different content.",
            new Object[] { existingModule.p(), currentModule.p(), sharedPath });
        throw (z1.e_2) contentError.a();
      case 7:
        f0_2 filteredCollection = (f0_2) firstArg;
        Consumer filteredSink = (Consumer) secondArg;
        // Kinds 7, 8, 10 and 14 share one shape: the value reaches the sink only if the captured
        // test accepts it, and a rejected value is dropped without any signal. Here the test is
        // the collection's w predicate.
        if (filteredCollection.w.test(value)) {
          filteredSink.accept(value);
          return;
        }
        return;
      case 8:
        q5.j_2 condition = (q5.j_2) firstArg;
        Consumer conditionSink = (Consumer) secondArg;
        if (condition.test(value)) {
          conditionSink.accept(value);
          return;
        }
        return;
      case 9:
        da.x0_2 owner = (da.x0_2) firstArg;
        Consumer ownerSink = (Consumer) secondArg;
        z6_2 field = (z6_2) value;
        // getClass() forces a NullPointerException for a null owner before e1_2.c builds the value
        // passed to the sink. Kinds 11, 12 and 28 use the same idiom on their captured object.
        owner.getClass();
        ownerSink.accept(e1_2.c(owner, field));
        return;
      case 10:
        Predicate predicate = (Predicate) firstArg;
        Consumer predicateSink = (Consumer) secondArg;
        f7_2 member = (f7_2) value;
        if (predicate.test(member)) {
          predicateSink.accept(member);
          return;
        }
        return;
      case 11:
        r1_2 wrapper = (r1_2) firstArg;
        Consumer wrapperSink = (Consumer) secondArg;
        f7_2 wrappedMember = (f7_2) value;
        wrapper.getClass();
        wrapperSink.accept(new z8_2(wrapper, wrappedMember));
        return;
      case 12:
        q3_2 holder = (q3_2) firstArg;
        Consumer holderSink = (Consumer) secondArg;
        f7_2 heldMember = (f7_2) value;
        holder.getClass();
        holderSink.accept(new j5_2(holder, heldMember));
        return;
      case 13:
        List candidates = (List) firstArg;
        List results = (List) secondArg;
        w4_2 type = (w4_2) value;
        // Finds the first candidate accepted by a t1.d_2 kind-12 matcher bound to the type, with
        // index set to -1 when none matches. An empty list gives -1 at once because 0 >= 0.
        t1.d_2 matcher = new t1.d_2(12, type);
        int index = 0;
        while (true) {
          if (index >= candidates.size()) {
            index = -1;
            break;
          } else if (matcher.test(candidates.get(index))) {
            break;
          } else {
            index++;
          }
        }
        // When nothing matched, a new v0_2.c_2 is created for the type. results always gains
        // exactly one element per consumed type, and the new object is not added to candidates, so
        // a later identical type creates another one.
        v0_2.c_2 found = (v0_2.c_2) (index >= 0 ? candidates.get(index) : none);
        if (found == null) {
          found = new v0_2.c_2(type);
        }
        results.add(found);
        return;
      case 14:
        i10 test = (i10) firstArg;
        Consumer testSink = (Consumer) secondArg;
        if (test.test(value)) {
          testSink.accept(value);
          return;
        }
        return;
      case 15:
        Map collectedByType = (Map) firstArg;
        Map excludedByType = (Map) secondArg;
        da.x0_2 clazz = (da.x0_2) value;
        // Builds this class's map from scratch. Entries of each supertype's map already in
        // collectedByType are merged in first, so supertypes must be consumed before their
        // subclasses for their entries to be inherited.
        HashMap collected = new HashMap();
        da.o0_2 supertypes = clazz.o0();
        while (supertypes.v.hasNext()) {
          ((Map) collectedByType.getOrDefault((w4_2) supertypes.v.next(), Collections.emptyMap()))
            .forEach(new w9_2(0, collected));
        }
        // Only when t2() is true are members selected by o1_2(16) grouped under their p2() key,
        // each into a set created on first use and holding the member's y.
        if (clazz.t2()) {
          Iterator members = clazz
          	.v2(new o1_2(16))
          	.iterator();
          while (((n20) members).hasNext()) {
            f7_2 annotatedMember = (f7_2) ((n20) members)
            	.next();
            ((Set) collected.computeIfAbsent(annotatedMember.p2(), new ga.m_2(9)))
            	.add((h2_2) annotatedMember.y);
          }
        }
        Set keys = collected.keySet();
        wd1 defaultExcluded = wd1.w;
        w4_2 classType = clazz.x;
        // Keys listed for this class type in excludedByType are removed afterwards, so exclusions
        // also drop keys inherited from supertypes. With no listing, wd1.w is used as the set to
        // remove.
        keys.removeAll((Collection) excludedByType.getOrDefault(classType, defaultExcluded));
        // An empty result is not stored, so later subclasses see the empty-map default for this
        // type.
        if (!collected.isEmpty()) {
          collectedByType.put(classType, collected);
        }
        return;
      case 16:
        ma.a_2.d_2 functionSource = (ma.a_2.d_2) firstArg;
        StringBuilder functionOut = (StringBuilder) secondArg;
        String functionPrefix = (String) value;
        try {
          // A wk1 thrown while obtaining the function is caught, and its message is written as the
          // field value instead of aborting the dump. A null function is written as the text
          // "null".
          kd function = functionSource.a();
          if (function != null) {
            oe.c(
              functionPrefix,
              "function",
              functionOut,
              new ActionConsumer2(
                functionOut,
                18,
                function));
          } else {
            oe.a(functionPrefix, "function", functionOut, "null");
          }
        } catch (wk1 e) {
          oe.a(functionPrefix, "function", functionOut, e.getMessage());
        }
        return;
      case 17:
        StringBuilder classOut = (StringBuilder) firstArg;
        ma.a_2.a_3 classSource = (ma.a_2.a_3) secondArg;
        String classPrefix = (String) value;
        // Fields are appended in a fixed order from flags through constructors, followed by oe.f.
        // jvmFlags, anonymousObjectOriginName and moduleName all come from the extension returned
        // by kmClass.A(ib.b).
        vj0 kmClass = classSource.a();
        oe.a(
          classPrefix,
          "flags",
          classOut,
          androidx.activity.e_2.l(new StringBuilder(), kmClass.c, ""));
        StringBuilder jvmFlagsBuilder = new StringBuilder();
        el1 jvmExtension = ib.b;
        oe.a(
          classPrefix,
          "jvmFlags",
          classOut,
          androidx.activity.e_2.l(jvmFlagsBuilder, ((ga.z8_2) kmClass
            	.A(jvmExtension))
            	.f, ""));
        String className = kmClass.d;
        // A null class name is passed to ad1.I0("name"). If that call returns, throw null raises a
        // NullPointerException, so no field after flags and jvmFlags is written.
        if (className == null) {
          ad1.I0("name");
          throw null;
        }
        oe.a(classPrefix, "name", classOut, className);
        oe.c(classPrefix, "typeParameters", classOut, new ge(
        	classOut,
        	kmClass,
        	0));
        oe.c(classPrefix, "superTypes", classOut, new he(classOut, kmClass, 0));
        String underlyingPropertyName = kmClass.o;
        // Both inline-class fields are optional and are written only when the class holds a
        // non-null value, so the output omits these labels rather than writing "null" as
        // companionObject does.
        if (underlyingPropertyName != null) {
          oe.a(
            classPrefix,
            "inlineClassUnderlyingPropertyName",
            classOut,
            underlyingPropertyName);
        }
        if (kmClass.p != null) {
          oe.c(classPrefix, "inlineClassUnderlyingType", classOut, new ActionConsumer(
          	classOut,
          	13,
          	kmClass));
        }
        String companionName = kmClass.k;
        // Enum entries, sealed subclasses and nested classes are each rendered as "[" plus jh0.c
        // applied to the list with separator "," plus "]".
        oe.a(classPrefix, "enumEntries", classOut, mh0.M("[").append(jh0.c(",", kmClass.m)).append("]").toString());
        if (companionName != null) {
          nullText = companionName;
        }
        oe.a(classPrefix, "companionObject", classOut, nullText);
        StringBuilder sealedList = new StringBuilder();
        sealedList.append("[");
        sealedList.append(jh0.c(",", kmClass.n));
        sealedList.append("]");
        oe.a(classPrefix, "sealedSubclasses", classOut, sealedList.toString());
        StringBuilder nestedList = new StringBuilder();
        nestedList.append("[");
        nestedList.append(jh0.c(",", kmClass.l));
        nestedList.append("]");
        oe.a(classPrefix, "nestedClasses", classOut, nestedList.toString());
        oe.a(classPrefix, "anonymousObjectOriginName", classOut, ((ga.z8_2) kmClass.A(jvmExtension)).e);
        oe.a(classPrefix, "moduleName", classOut, ((ga.z8_2) kmClass.A(jvmExtension)).d);
        oe.c(classPrefix, "localDelegatedProperties", classOut, new ge(
        	classOut,
        	kmClass,
        	1));
        oe.g(classOut, kmClass.q, classPrefix);
        oe.c(classPrefix, "constructors", classOut, new he(classOut, kmClass, 1));
        oe.f(classOut, kmClass, classPrefix);
        return;
      case 18:
        StringBuilder kmFunctionOut = (StringBuilder) firstArg;
        kd kmFunction = (kd) secondArg;
        String kmFunctionPrefix = (String) value;
        u4_2 functionData = kmFunction.c;
        // Writes a single KmFunction block for the function's c data through a je kind-0 writer.
        oe.h(
          kmFunctionPrefix,
          "KmFunction",
          kmFunctionOut,
          new je(kmFunctionOut, functionData, 0));
        return;
      case 19:
        StringBuilder requirementOut = (StringBuilder) firstArg;
        List requirements = (List) secondArg;
        oe.b(
          (String) value,
          "KmVersionRequirement",
          requirementOut,
          requirements,
          new e4_2(
          	4,
          	requirementOut));
        return;
      case 20:
        StringBuilder functionsOut = (StringBuilder) firstArg;
        n61 functions = (n61) secondArg;
        // Functions are sorted by the ga.m_2(11) key before writing, so the output order does not
        // depend on the order returned by b().
        oe.b(
          (String) value,
          "KmFunction",
          functionsOut,
          (Collection) functions
            .b()
            .stream()
            .sorted(Comparator
            	.comparing(new ga.m_2(11)))
            .collect(Collectors.toList()),
          new ke(0, functionsOut));
        return;
      case 21:
        StringBuilder typeOut = (StringBuilder) firstArg;
        ax kmType = (ax) secondArg;
        String typePrefix = (String) value;
        oe.a(
          typePrefix,
          "flags",
          typeOut,
          androidx.activity.e_2.l(new StringBuilder(), kmType.b, ""));
        oe.a(typePrefix, "classifier", typeOut, kmType
        	.c
        	.toString());
        // The arguments, abbreviatedType and outerType sections are always written through nested
        // writers. flexibleTypeUpperBound is written only when g is non-null.
        oe.c(typePrefix, "arguments", typeOut, new MultiTaskConsumer(
        	typeOut,
        	19,
        	kmType));
        oe.c(typePrefix, "abbreviatedType", typeOut, new c2.p_2(
        	4,
        	kmType,
        	typePrefix,
        	typeOut));
        oe.c(typePrefix, "outerType", typeOut, new t0(
        	5,
        	typePrefix,
        	typeOut,
        	kmType));
        a3_2 upperBound = kmType.g;
        if (upperBound != null) {
          oe.c(
            typePrefix,
            "flexibleTypeUpperBound",
            typeOut,
            new x_2(
            	4,
            	typePrefix,
            	typeOut,
            	upperBound));
        }
        el1 typeExtension = a9_2.b;
        // ad1.f1 is called on the extension key before it is used to read the raw flag from
        // kmType.h.
        ad1.f1(
          typeExtension,
          "type");
        oe.a(
          typePrefix,
          "raw",
          typeOut,
          "" + ((x6_2) (m50) aa.b_2.f0(kmType.h, typeExtension)).c);
        oe.c(typePrefix, "annotations", typeOut, new ActionConsumer(
        	typeOut,
        	16,
        	kmType));
        return;
      case 22:
        StringBuilder returnOut = (StringBuilder) firstArg;
        u4_2 returnData = (u4_2) secondArg;
        String returnPrefix = (String) value;
        ax returnType = returnData.g;
        // A return type is required. A null one goes to ad1.I0("returnType") followed by throw
        // null instead of being written.
        if (returnType != null) {
          oe.e(returnOut, returnType, returnPrefix);
          return;
        }
        ad1.I0("returnType");
        throw null;
      case 23:
        StringBuilder annotationOut = (StringBuilder) firstArg;
        n90 annotated = (n90) secondArg;
        String annotationPrefix = (String) value;
        ad1.f1(annotated, "<this>");
        oe.b(
          annotationPrefix,
          "KmAnnotion",
          annotationOut,
          ((jb) annotated.a(jd.b)).c,
          new d4_2(
          	6,
          	annotationOut));
        return;
      case 24:
        StringBuilder typeParameterOut = (StringBuilder) firstArg;
        ty typeParameterOwner = (ty) secondArg;
        oe.b(
          (String) value,
          "KmTypeParameter",
          typeParameterOut,
          typeParameterOwner.d,
          new d4_2(
          	1,
          	typeParameterOut));
        return;
      case 25:
        qj annotation = (qj) firstArg;
        StringBuilder argumentOut = (StringBuilder) secondArg;
        String argumentPrefix = (String) value;
        // Iterates only the argument names. The l3_2 writer receives the whole map so it can look
        // up each name's value.
        Map arguments = annotation.b;
        oe.b(
          argumentPrefix,
          "{ key: String, value: KmAnnotationArgument<?> }",
          argumentOut,
          arguments.keySet(),
          new l3_2(
          	argumentOut,
          	3,
          	arguments));
        return;
      case 26:
        StringBuilder effectOut = (StringBuilder) firstArg;
        m91 effect = (m91) secondArg;
        oe.b(
          (String) value,
          "KmEffectExpression",
          effectOut,
          effect.d,
          new d4_2(
          	8,
          	effectOut));
        return;
      case 27:
        StringBuilder expressionOut = (StringBuilder) firstArg;
        za1 expression = (za1) secondArg;
        oe.b(
          (String) value,
          "KmEffectExpression",
          expressionOut,
          expression.f,
          new ke(
          	3,
          	expressionOut));
        return;
      case 28:
        ng grouping = (ng) firstArg;
        Map groups = (Map) secondArg;
        q3_2 groupedClass = (q3_2) value;
        grouping.getClass();
        // Each field's s() of the class is added to a fresh signature with m_3(1, ...). Classes
        // producing equal signatures land in the same cs group, which computeIfAbsent creates on
        // first use.
        ai1 signature = new he0();
        Iterator classFields = groupedClass
        	.q2()
        	.iterator();
        while (classFields.hasNext()) {
          signature.m_3(
            1,
            ((z6_2) classFields.next()).s());
        }
        cs group = (cs) groups.computeIfAbsent(signature, new ga.m_2(16));
        group.a(groupedClass);
        return;

      default:
        op origin = (op) firstArg;
        Consumer originSink = (Consumer) secondArg;
        String name = (String) value;
        // Pairs the consumed name with the origin's x in a new e20, which is the only thing handed
        // to the sink.
        e20 named = new e20(
          origin.x, name);
        originSink.accept(
          named);
        return;

    }
  }
}
