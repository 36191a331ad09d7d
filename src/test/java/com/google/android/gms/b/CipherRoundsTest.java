/*
 * Checks the three round classes against CipherState. Each test fills every declared field with
 * seeded random ints through reflection and snapshots all words. It then applies one round and
 * checks two things: some word changed, and one fixed relation between named words holds
 * afterwards. The fixed seeds make every run see the same starting state.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

/**
 * Each round rewrites the CipherState it was built on, in place.
 */
public class CipherRoundsTest {
    /**
     * Read once; words() and randomState walk this same array, so snapshots taken before and after
     * a round line up index by index.
     */
    private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

    private static CipherState randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field field : FIELDS) {
            // Every field is an int, so setInt covers the whole state.
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] words = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            words[i] = FIELDS[i].getInt(state);
        }
        return words;
    }

    @Test
    public void bitsliceRoundLeavesLane7AsTheComplementOfLane185() throws IllegalAccessException {
        CipherState state = randomState(1);
        int[] before = words(state);
        // This round is applied with null buffers; the CipherStateRound test passes empty arrays
        // instead.
        new BitsliceRound(state).apply(null, null);
        // Proves the round changed at least one word, whichever it was.
        assertFalse(Arrays.equals(before, words(state)));
        // Compared after the round, so it checks the round's result, not the random input.
        assertEquals(~state.lane185, state.lane7);
    }

    @Test
    public void cipherStateRoundLeavesW34AsW51OrW62() throws IllegalAccessException {
        CipherState state = randomState(2);
        int[] before = words(state);
        new CipherStateRound(state).apply(new byte[0], new byte[0]);
        assertFalse(Arrays.equals(before, words(state)));
        // The relation uses post-round values of all three words.
        assertEquals(state.w51 | state.w62, state.w34);
    }

    @Test
    public void cipherStateRoundFunctionLeavesS1AsS128OrS156() throws IllegalAccessException {
        CipherState state = randomState(3);
        int[] before = words(state);
        new CipherStateRoundFunction(state).apply(null, null);
        assertFalse(Arrays.equals(before, words(state)));
        assertEquals(state.s128 | state.s156, state.s1);
    }
}
