/*
 * Runs the plug-in end to end through the stub server: each test feeds lines like "join Name x y z
 * perms" or "Name command" on standard input and checks the captured output.
 */
package me.timo.spawn;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class SpawnTest {
    /**
     * Swaps System.in and System.out before calling Server.main, which reads lines until input
     * ends, so the whole session runs synchronously; the swapped streams stay in place after
     * returning.
     */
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

    @Test
    public void setspawnNeedsThePermissionAndAPlayer() throws Exception {
        String out = run("join Alex 0 64 0\nAlex setspawn\nsetspawn\nAlex spawn\njoin Sam 1 2 3 spawn.setspawn\nSam setspawn\nAlex spawn\n");
        // The two Alex lines must be adjacent, so the bare console setspawn between them may print
        // nothing and must leave no spawn set.
        assertTrue(out.contains("Alex: §cDazu hast du keine Rechte\nAlex: §cEs gibt noch keinen Spawn\n"));
        assertTrue(out.contains("Sam: §eDer Spawn wurde §bgesetzt\nAlex teleported to Location[x=1.0, y=2.0, z=3.0]\n"));
    }

    @Test
    public void spawnTeleportsOnceSet() throws Exception {
        String out = run("join Sam 9 9 9 spawn.setspawn\nSam setspawn\njoin Op 1 2 3 op\njoin Sam 1 2 3\njoin Kim 4 5 6 spawn.nottoponjoin\nKim spawn\n");
        String at = " teleported to Location[x=9.0, y=9.0, z=9.0]\n";
        assertTrue(out.contains("Sam" + at));
        assertTrue(out.contains("Kim: §eViel Spaß beim §bZocken §e:D\nKim" + at + "Kim: §eDu bist am §bSpawn\n"));
        assertFalse(out.contains("Op teleported"));
    }
}
