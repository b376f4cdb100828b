package me.timo.spawn;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class SpawnTest {
    private static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        return out.toString("UTF-8");
    }

    @Test
    public void joinGreets() throws Exception {
        String out = run("join Alex 0 64 0\n");
        assertTrue(out.startsWith("§e> > > > > > > §bSpawn"));
        assertTrue(out.contains("Alex: §eViel Spaß beim §bZocken"));
        assertFalse(out.contains("teleported"));
    }
}
