// Builds target/framework-extras.apk: a tiny resource package named "android" (package id 0x01)
// that declares the framework resources newer than API 29 (android:lStar,
// @android:color/system_neutral1_600, ...) which AAR resources reference, with their REAL ids
// taken from android.R in the android-all jar. aapt v1 then links against
//   -I framework-res.apk (API 29) -I framework-extras.apk
// and at run time (Robolectric, SDK 35) those ids resolve to the real framework resources.
// Usage: java tools/FrameworkExtras.java <android-all.jar> <framework-res.apk> <out dir> <res dir>...
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class FrameworkExtras {
  public static void main(String[] args) throws Exception {
    Path androidAll = Paths.get(args[0]), fw = Paths.get(args[1]), out = Paths.get(args[2]);
    // 1. what API 29's framework-res has
    Set<String> have = new HashSet<>();
    Process p = new ProcessBuilder("aapt", "dump", "resources", fw.toString()).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+?):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) have.add(m.group(1) + "/" + m.group(2)); }
    }
    p.waitFor();
    // 2. what the AAR resources reference
    Set<String> refs = new TreeSet<>();
    Pattern ref = Pattern.compile("@\\+?android:([a-z]+)/([A-Za-z0-9_.]+)");
    Pattern attrRef = Pattern.compile("\\?android:(?:attr/)?([A-Za-z0-9_.]+)");
    Pattern itemAttr = Pattern.compile("<(?:item|attr)\\s+[^>]*?name=\"android:([A-Za-z0-9_.]+)\"");
    Pattern xmlAttr = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
    Pattern parent = Pattern.compile("parent=\"android:([A-Za-z0-9_.]+)\"");
    for (int i = 3; i < args.length; i++) try (Stream<Path> s = Files.walk(Paths.get(args[i]))) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).toList()) {
        String t = Files.readString(f);
        Matcher m = ref.matcher(t); while (m.find()) refs.add(m.group(1) + "/" + m.group(2));
        m = attrRef.matcher(t); while (m.find()) refs.add("attr/" + m.group(1));
        m = itemAttr.matcher(t); while (m.find()) refs.add("attr/" + m.group(1));
        m = parent.matcher(t); while (m.find()) refs.add("style/" + m.group(1));
        if (!f.getParent().getFileName().toString().startsWith("values")) {
          m = xmlAttr.matcher(t); while (m.find()) refs.add("attr/" + m.group(1));
        }
      }
    }
    // 3. real ids of the missing ones, from android.R$<type> in android-all
    StringBuilder vals = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    List<String> unknown = new ArrayList<>(); int n = 0;
    try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
      for (String rf : refs) {
        if (have.contains(rf)) continue;
        String type = rf.substring(0, rf.indexOf('/')), name = rf.substring(rf.indexOf('/') + 1);
        if (type.equals("id") && rf.startsWith("id/")) { }
        Integer id = null;
        try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); } catch (ReflectiveOperationException e) { }
        if (id == null) { unknown.add(rf); continue; }
        String def = switch (type) {
          case "attr" -> "  <attr name=\"" + name + "\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\"/>\n";
          case "color" -> "  <color name=\"" + name + "\">#00000000</color>\n";
          case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
          case "string" -> "  <string name=\"" + name + "\">x</string>\n";
          case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
          case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
          case "style" -> "  <style name=\"" + name + "\"/>\n";
          case "drawable" -> "  <drawable name=\"" + name + "\">#00000000</drawable>\n";
          case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
          default -> { unknown.add(rf); yield ""; }
        };
        if (def.isEmpty()) continue;
        n++;
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
        vals.append(def);
      }
    }
    if (n == 0 || !vals.toString().contains("<attr ")) {   // aapt v1 needs attr as the first type
      pub.append("  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n");
      vals.append("  <attr name=\"lStar\" format=\"float\"/>\n");
    }
    // Pad every type to 65536 entries: aapt v1 merges both "android" packages into one group and
    // uses the FIRST package's entry count per type, so this package must come first (-I) and be
    // at least as large as framework-res's types.
    Set<String> types = new TreeSet<>();
    pub.toString().lines().forEach(l -> { Matcher m = Pattern.compile("type=\"([a-z]+)\".*id=\"0x01([0-9a-f]{2})").matcher(l); if (m.find()) types.add(m.group(1) + ":" + m.group(2)); });
    for (String t : types) {
      String type = t.split(":")[0], tid = t.split(":")[1];
      pub.append(String.format("  <public type=\"%s\" name=\"zz_pad_%s\" id=\"0x01%sffff\"/>%n", type, type, tid));
      vals.append(switch (type) {
        case "attr" -> "  <attr name=\"zz_pad_attr\" format=\"float\"/>\n";
        case "style" -> "  <style name=\"zz_pad_style\"/>\n";
        case "id" -> "  <item type=\"id\" name=\"zz_pad_id\"/>\n";
        default -> "  <item type=\"" + type + "\" name=\"zz_pad_" + type + "\" format=\"integer\">0</item>\n";
      });
    }
    Path res = out.resolve("res/values");
    Files.createDirectories(res);
    // attrs first so that attr gets type id 0x01
    String v = vals.toString();
    String attrs = v.lines().filter(l -> l.contains("<attr ")).collect(Collectors.joining("\n"));
    String rest = v.lines().filter(l -> !l.contains("<attr ") && !l.equals("<resources>")).collect(Collectors.joining("\n"));
    Files.writeString(res.resolve("values.xml"), "<resources>\n" + attrs + "\n" + rest + "\n</resources>\n");
    Files.writeString(res.resolve("public.xml"), pub.append("</resources>\n").toString());
    Files.writeString(out.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    System.out.println("FrameworkExtras: " + n + " newer-than-API-29 framework resources declared; unresolvable: " + unknown);
  }
}
