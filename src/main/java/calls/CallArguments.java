package calls;

import java.util.HashMap;

/** The arguments of a call from the Dart side, by name. */
public class CallArguments extends HashMap<String, Object> {
}
