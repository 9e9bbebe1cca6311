package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes the loader object for a dex file.
 */
public interface DexLoader {
    /**
     * Failures of reflective construction surface as the three declared exceptions.
     */
    Object load(File file, DexFile dexFile)
            throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
