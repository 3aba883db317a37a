package com.belvilix.CompileAndRun;

import java.awt.Desktop;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class Main {
    final static File folder = new File("C:\\Users\\user\\Documents\\workspace\\Romwell_Buddy");
    static List files;

    public static void main(String[] args) {
        files = new ArrayList<String>();
        listFilesForFolder(folder);
        writeToBatch();
    }

    static void listFilesForFolder(final File folder) {
        // listFiles() returns null for a path that is not a readable directory, which makes this
        // method report the folder and skip it.
        File[] entries = folder.listFiles();
        if (entries == null) {
            System.err.println("Cannot read folder " + folder);
            return;
        }
        for (final File fileEntry : entries) {
            if (fileEntry.isDirectory()) {
                listFilesForFolder(fileEntry);
            } else {
                files.add(fileEntry.getPath());
            }
        }
    }

    public static void writeToBatch() {
        String compile = "g++ ";
        for (int i = 0; i < files.size(); i++) {
            String temp = "" + files.get(i);
            System.out.println(temp);
            if (temp.endsWith("cpp")) {
                // Each source is added with its path, so g++ finds it from the folder the batch runs in.
                compile += files.get(i) + " ";
            }
        }
        // The g++ command, a one-second pause and the launch of the built program sit on three
        // lines of one string, so the batch file runs them in that order; the pause is one second
        // because of "TIMEOUT /T 1".
        compile += " -IC:\\SFML-2.4.2\\include -LC:\\SFML-2.4.2\\lib -lsfml-audio -lsfml-graphics -lsfml-window -lsfml-system -o run \n TIMEOUT /T 1 \n run";


        try (Writer writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream("compile.bat"), "utf-8"))) {
            writer.write(compile);
            writer.close();
            // The batch file is written and closed before it is opened with the system's default
            // action for .bat files.
            Thread.sleep(1000);
            File f = new File("compile.bat");
            Desktop.getDesktop().open(f);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
