/*
 * Checks that running Main writes compile.bat with a g++ command listing each .cpp file under
 * Main.folder, nested folders included, leaving headers out, and ending with SFML include, library
 * and link flags plus the steps that build and launch run.
 */
package com.belvilix.CompileAndRun;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class MainTest {
    @Test
    public void writesOneCompileCommandOverEveryCppFile() throws Exception {
        File sub = new File(Main.folder, "sub");
        // mkdirs also creates Main.folder itself if absent, so the createNewFile calls below have
        // a parent directory.
        sub.mkdirs();
        new File(Main.folder, "main.cpp").createNewFile();
        new File(sub, "game.cpp").createNewFile();
        // The header is the negative case that the assertion on game.h checks.
        new File(sub, "game.h").createNewFile();

        Main.main(new String[0]);

        String batch = new String(Files.readAllBytes(new File("compile.bat").toPath()), StandardCharsets.UTF_8);
        assertTrue(batch.startsWith("g++ "));
        // The spaces on both sides make the path match as a whole argument rather than as part of
        // a longer one.
        assertTrue(batch.contains(" " + new File(Main.folder, "main.cpp").getPath() + " "));
        assertTrue(batch.contains(" " + new File(sub, "game.cpp").getPath() + " "));
        assertFalse(batch.contains("game.h"));
        // The exact tail fixes the flag order and the one-second wait before run starts.
        assertTrue(batch.endsWith(" -IC:\\SFML-2.4.2\\include -LC:\\SFML-2.4.2\\lib -lsfml-audio -lsfml-graphics"
                + " -lsfml-window -lsfml-system -o run \n TIMEOUT /T 1 \n run"));
    }
}
