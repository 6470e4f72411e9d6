/*
 * Checks that each ID in R's nested classes appears, under the same type and name, in the built
 * APK's resource table as dumped by aapt.
 */
package jp.co.velrinix.hopping_girl;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void packedTableNumbersEveryResourceAsR() throws Exception {
        // aapt must be on the PATH and the APK built first.
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/hopping_girl.apk").start();
        String table = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, field drawable.icon holding 0x7f020000 gives "0x7f020000
                // jp.co.velrinix.hopping_girl:drawable/icon:"; %08x zero-pads to eight hex digits.
                String entry = String.format("0x%08x jp.co.velrinix.hopping_girl:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
