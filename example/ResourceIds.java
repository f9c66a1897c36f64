/*
 * Prints whether the build is a debug build, then reads each TYPE NAME argument pair as the static
 * field NAME of R's nested class TYPE via reflection. Plain ids print as one hex number and int
 * arrays print as a bracketed hex list, while unknown pairs are reported and skipped.
 */
import com.seltania.bestrecipescakes2016.BuildConfig;
import com.seltania.bestrecipescakes2016.R;

/**
 * Looks up resource ids in R by type and name, as a caller holding only the names would.
 * Usage: java -cp target/classes example/ResourceIds.java TYPE NAME [TYPE NAME ...]
 */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.println(BuildConfig.DEBUG ? "debug build" : "release build");
        // Steps by pairs, and the bound drops an unpaired last argument, so three arguments give
        // one lookup.
        for (int i = 0; i + 1 < args.length; i += 2) {
            String resource = args[i] + "/" + args[i + 1];
            Object value;
            try {
                // The nested class is found by its binary name, outer name plus "$" plus TYPE, and
                // get(null) works because the field is static.
                value = Class.forName(R.class.getName() + "$" + args[i]).getField(args[i + 1]).get(null);
            } catch (ReflectiveOperationException e) {
                System.out.println(resource + ": no such resource");
                continue;
            }
            if (value instanceof int[]) {
                StringBuilder ids = new StringBuilder();
                for (int id : (int[]) value) {
                    // Only the first id skips the comma, since the builder is empty just then.
                    ids.append(ids.length() == 0 ? "" : ", ").append(String.format("0x%x", id));
                }
                System.out.println(resource + " = [" + ids + "]");
            } else {
                System.out.println(resource + " = " + String.format("0x%x", value));
            }
        }
    }
}
