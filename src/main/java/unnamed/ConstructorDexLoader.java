/*
 * Builds objects of a given class through its public (File, boolean, File, DexFile) constructor,
 * which is found once by reflection and reused. load() passes the same file for both File
 * arguments and false for the flag. A class without that constructor fails at construction with
 * NoSuchMethodException.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorDexLoader implements DexLoader {
    public final Constructor<?> constructor;

    public ConstructorDexLoader(Class<?> cls) throws NoSuchMethodException {
        constructor = cls.getConstructor(File.class, boolean.class, File.class,
                DexFile.class);
        constructor.setAccessible(true);
    }

    @Override
    public Object load(File file, DexFile dexFile)
            throws IllegalAccessException,
            InstantiationException, InvocationTargetException {
        return constructor.newInstance(file, false, file, dexFile);
    }
}
