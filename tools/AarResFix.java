// Rewrites AAPT2-only constructs in unpacked AAR res dirs so that aapt v1 accepts them.
// Usage: java tools/AarResFix.java <res dir>...
//  - <id name="x"/>                         -> <item type="id" name="x"/>
//  - <dimen name="x">30%</dimen>            -> <item type="dimen" format="fraction" ...>
//  - <macro name="m">v</macro> + @macro/m   -> inlined v (macros are compile-time only)
//  - repeated <attr name="a"/> inside one <declare-styleable> -> first kept; format dropped on android:*
//  - "@id/x" in layout/xml files -> "@+id/x" (aapt2 allows forward references, aapt v1 does not)
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AarResFix {
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
  static final Pattern EMPTY_ATTR = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*/>");

  public static void main(String[] args) throws Exception {
    Map<String, String> macros = new HashMap<>();
    List<Path> files = new ArrayList<>();
    for (String dir : args) try (Stream<Path> s = Files.walk(Paths.get(dir))) {
      s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
    }
    Map<Path, String> changed = new HashMap<>();
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString();
      if (!dirName.startsWith("values")) {
        // Only a quoted value start matches, so android:id="@id/x" becomes "@+id/x" but a bare
        // @id/ inside text is left alone.
        String s = Files.readString(f), o = s.replace("\"@id/", "\"@+id/");
        if (!s.equals(o)) changed.put(f, o);
        continue;
      }
      String s = Files.readString(f), o = s;
      Matcher m = MACRO.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      s = MACRO.matcher(s).replaceAll("");
      s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
      s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
      s = dedupeStyleables(s);
      if (!s.equals(o)) changed.put(f, s);
    }
    int refs = 0;
    for (Path f : files) {
      // Reuse the first-pass rewrite when present so those edits are not lost by re-reading the
      // original.
      String s = changed.containsKey(f) ? changed.get(f) : Files.readString(f);
      if (!s.contains("@macro/")) continue;
      StringBuilder sb = new StringBuilder(); Matcher m = MACRO_REF.matcher(s);
      while (m.find()) {
        String v = resolve(m.group(1), macros, 0);
        // quoteReplacement keeps any $ or \ in a macro value literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v)); refs++;
      }
      changed.put(f, m.appendTail(sb).toString());
    }
    for (var e : changed.entrySet()) Files.writeString(e.getKey(), e.getValue());
    System.out.println("AarResFix: " + changed.size() + " files rewritten, " + macros.size() + " macros, " + refs + " macro refs inlined");
  }
  static String resolve(String name, Map<String, String> macros, int depth) {
    String v = macros.get(name);
    // A value is followed only when it is wholly one @macro/ reference, e.g. a -> "@macro/b", b ->
    // "12sp" yields "12sp"; cycles and chains deeper than 11 links fail here.
    if (v == null || depth > 10) throw new IllegalStateException("unknown macro " + name);
    Matcher m = MACRO_REF.matcher(v);
    return m.matches() ? resolve(m.group(1), macros, depth + 1) : v;
  }
  static String dedupeStyleables(String s) {
    StringBuilder sb = new StringBuilder(); Matcher m = STYLEABLE.matcher(s);
    while (m.find()) {
      String block = m.group(); Set<String> seen = new HashSet<>();
      StringBuilder b = new StringBuilder(); Matcher a = EMPTY_ATTR.matcher(block);
      while (a.find()) {   // framework attrs may not be re-declared with a format in aapt v1
        String n = a.group(1);
        // android: attrs are reduced to a bare name, dropping format; other attrs keep their
        // original text and leading whitespace.
        String keep = n.startsWith("android:") ? "\n        <attr name=\"" + n + "\"/>" : a.group();
        // seen.add is false for a repeated name, so later duplicates are replaced with nothing.
        a.appendReplacement(b, seen.add(n) ? Matcher.quoteReplacement(keep) : "");
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(a.appendTail(b).toString()));
    }
    return m.appendTail(sb).toString();
  }
}
