/*
 * Identifies device families by hashing a fixed-length prefix of Build.MODEL with SHA-256 and
 * comparing the lowercase hex digest against per-family tables of digests. Each check has its own
 * prefix length (6 for hashes4DA, 5 for DD, 4DE and 6B, 4 for FB and 3A), and a model shorter than
 * that prefix fails the check without hashing. is4D joins the two 4D tables, and the last check
 * ORs every family check. No state is kept, so digests are recomputed on every call.
 */
package com.fendelin.autoid.sdk;

import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ModelUtil {
    /**
     * Each entry is a 64-character lowercase hex digest, so a new entry must be the digest of
     * exactly the prefix length its own check takes.
     */
    static final String[] hashesDD = {"4e159997b5c575f56cd9bfe9bd07629fe2ba29e94ba823fc03dfc1ad6132ba26", "dd269d9c9cfe81f4c959951af51af20083782993d74967f6621cf52975cd18e0", "728c110a7498316f683a5a61766c9ab2ae88028ee775f3ec9e308a23dc756ed2"};
    static final String[] hashes4DA = {"26b3e54688c21cf7f628549002e50eadd3f04b89b0868b7de7ce9405dbb0eb6a", "6056ca946cf1c55ab8797b48d714137ba16634bcbab371a2db9e24e8cc3a8ce6"};
    static final String[] hashes4DE = {"4cf4845108e404a8a5c2e7d6f6a80cc3bb211cad090a34d589dc05f720067750"};
    static final String[] hashes6B = {"016dfcba9e17e862321f57a8c1b51690db82b9b1e2f92899c7c7a795fa9f1973", "ef77c4ad9aaeb72b251243d2a12d9a9092e60b64e8e94c17442aa785b034bda3"};
    static final String[] hashesFB = {"1743b20ea691565d5c619a9c5ab4dc980e3d3a95016424c9f75dcb81ab27fa9d"};
    static final String[] hashes3A = {"8ef0715c4db58034a22fed5dc28cc7cff007c36e1ac45ff13ddb0b9d81a349e9"};

    public static boolean is4D(){
        return is4DA() || is4DE();
    }

    public static boolean isDD(){
        boolean ret = false;
        for(String hash: hashesDD){
            // Hashes the first 5 characters. A shorter Build.MODEL matches no entry.
            if(Build.MODEL.length() >= 5 && hash.equals(new ModelUtil().makeHash(Build.MODEL.substring(0,5)))){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean is4DA(){
        boolean ret = false;
        for(String hash: hashes4DA){
            // Six characters here, so a 5-character model can pass is4DE but never this check.
            if(Build.MODEL.length() >= 6 && hash.equals(new ModelUtil().makeHash(Build.MODEL.substring(0,6)))){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean is4DE(){
        boolean ret = false;
        for(String hash: hashes4DE){
            if(Build.MODEL.length() >= 5 && hash.equals(new ModelUtil().makeHash(Build.MODEL.substring(0,5)))){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean is6B(){
        boolean ret = false;
        for(String hash: hashes6B){
            // makeHash runs once per table entry inside the loop, so the same prefix is hashed
            // again for each entry until one matches.
            if(Build.MODEL.length() >= 5 && hash.equals(new ModelUtil().makeHash(Build.MODEL.substring(0,5)))){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean isFB(){
        boolean ret = false;
        for(String hash: hashesFB){
            // Four characters, so a 4-character model can match here but never in the 5- or
            // 6-character tables.
            if(Build.MODEL.length() >= 4 && hash.equals(new ModelUtil().makeHash(Build.MODEL.substring(0,4)))){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean is3A(){
        boolean ret = false;
        for(String hash: hashes3A){
            if(Build.MODEL.length() >= 4 && hash.equals(new ModelUtil().makeHash(Build.MODEL.substring(0,4)))){
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean isFendelinDevice(){
        // Short-circuits at the first family that matches; later checks run only when earlier ones
        // fail.
        return is4D() || isDD() || is6B() || isFB() || is3A();
    }


    String makeHash(String strMessage)
    {
        StringBuffer hexBuffer = new StringBuffer();

        try {
            MessageDigest hashGenerator = MessageDigest.getInstance("SHA-256");
            // getBytes() uses the platform default charset, and SHA-256 yields 32 bytes, so a full
            // result is 64 hex characters.
            byte[] digestBytes = hashGenerator.digest(strMessage.getBytes());
            for (int i = 0; i < digestBytes.length; i++) {
                // Masking widens the byte to 0..255 before formatting, so byte -1 becomes 255 and
                // prints as ff, keeping every byte at exactly two lowercase digits.
                hexBuffer.append(String.format("%02x", digestBytes[i] & 0xff));
            }
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        return hexBuffer.toString();
    }
}
