/*
 * Swaps the game's English UI strings for Chinese before they are shown. getText is the entry
 * point. Strings with a sprite tag have one phrase replaced and keep their markup. All other
 * strings are cleaned of '$', tags, newlines and four-space runs, then looked up in a fixed table.
 * Strings with digits go to replaceHasNumber, which separates the digits from the rest and
 * rebuilds the sentence around them. isCNChar, removeEn and getName are separate helpers.
 * getAppName reads the app label through GameActivity.mActivity, so that activity must be set
 * first.
 */
package com.game.ch;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.game.app.GameActivity;
import com.game.app.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateCH {
    private static String[] diang = {".", "..", "..."};
    private static int index = 0;

    /**
     * Tags are removed before letters so that tag names and attributes disappear with their
     * brackets. For example, "<b>Go</b>!" becomes "Go!" and then "!".
     */
    public static String removeEn(String message) {
        // 将<>替换成空字符串
        message = message.replaceAll("</?[^>]+>", "");
        // 将英文字母替换成空字符串
        message = message.replaceAll("[a-zA-Z-$]", "");
        return message;
    }

    /**
     * Returns true at once when no character of the class appears, which covers empty strings and
     * pure digits. Otherwise it is true only if at least one CJK character is present, so "abc中"
     * counts and "abc" does not.
     */
    public static boolean isCNChar(String message) {
        if (!Pattern.compile("[a-zA-Z-$]").matcher(message).find()) {
            return true;
        }
        return checkStringContainChinese(message);
    }

    /**
     * Stops at the first CJK character. An empty string gives false.
     */
    private static boolean checkStringContainChinese(String contentStr) {
        boolean result = false;
        char[] chars = contentStr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (checkCharContainChinese(chars[i])) {
                result = true;
                break;
            }
        }
        return result;
    }

    private static boolean checkCharContainChinese(char temp) {
        // Only the listed blocks count. Characters from other blocks, such as CJK Symbols and
        // Punctuation, give false.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(temp);
        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == ub
                || Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub
        ) {

            return true;
        }
        return false;
    }

    /**
     * Gets the label resource id from the package's ApplicationInfo and resolves it with the
     * activity's resources. A NameNotFoundException gives an empty string. GameActivity.mActivity
     * must be set before this is called.
     */
    private static String getAppName() {
        PackageManager pm = GameActivity.mActivity.getPackageManager();
        String name = null;
        try {
            ApplicationInfo ai = pm.getPackageInfo(GameActivity.mActivity.getPackageName(), 0).applicationInfo;
            name = GameActivity.mActivity.getResources().getString(ai.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            name = "";
        }
        return name;
    }

    /**
     * Every name except exactly "You" becomes a random integer from 0 to 9999 as text. For
     * example, Math.random() returning 0.42137 gives 4213.
     */
    public static String getName(String name) {
        if ("You".equals(name)) {
            return name;
        }
        int id = (int) (Math.random() * 10000);
        return id + "";
    }

    public static String getText(String text) {
        // Logs the input here and the result before the final return. The sprite, "Loading", "Ver
        // " and digit paths return before that second log.
        Logger.log("GameApp " + text);
        // Sprite-tagged text skips the cleanup below. Only the first phrase the chain finds is
        // replaced, along with all its occurrences, and the tags stay in place. The order of the
        // chain decides which phrase wins when several appear, so "Very Nice" is tested before
        // "Good".
        if (text.contains("<sprite")) {
            if (text.contains("Top Notch")) {
                text = text.replace("Top Notch", "一流的");
            } else if (text.contains("Stars")) {
                text = text.replace("Stars", "星");
            } else if (text.contains("Great Amenities")) {
                text = text.replace("Great Amenities", "很棒的设施");
            } else if (text.contains("Expert Navigation")) {
                text = text.replace("Expert Navigation", "导航专家");
            } else if (text.contains("Neat and Tidy")) {
                text = text.replace("Neat and Tidy", "整洁");
            } else if (text.contains("Great Conversation")) {
                text = text.replace("Great Conversation", "精彩对话");
            } else if (text.contains("Awesome")) {
                text = text.replace("Awesome", "惊人的");
            } else if (text.contains("Highly Recommended")) {
                text = text.replace("Highly Recommended", "强烈推荐");
            } else if (text.contains("Cool Car")) {
                text = text.replace("Cool Car", "酷车");
            } else if (text.contains("Excellent Service")) {
                text = text.replace("Excellent Service", "优质服务");
            } else if (text.contains("Very Nice")) {
                text = text.replace("Very Nice", "很好");
            } else if (text.contains("Good")) {
                text = text.replace("Good", "很好");
            } else if (text.contains("thanks")) {
                text = text.replace("thanks", "谢谢");
            } else if (text.contains("Fast")) {
                text = text.replace("Fast", "优质服务");
            } else if (text.contains("No")) {
                text = text.replace("No", "优质服务");
            } else {
                // indexOf cannot return -1 here because this branch requires "<sprite". Everything
                // before the first '<' is replaced, so "Okay <sprite=1>" keeps "<sprite=1>" after
                // the new phrase. Text that begins with '<' has nothing before it and stays as is.
                String leadingText = text.substring(0, text.indexOf("<"));
                Log.e("xNaitve", "sss---- " + leadingText);
                if (!leadingText.isEmpty()) {
                    text = text.replace(leadingText, "优质服务");
                }
            }
            return text;
        }
        // The cleanup order means table entries must match the collapsed text. For example,
        // "<b>TAP TO PLAY</b>\n" becomes "TAP TO PLAY".
        text = text.replace("$", "");
        text = text.replaceAll("</?[^>]+>", "");
        text = text.replaceAll("\n", "");
        text = text.replaceAll("    ", "");

        // Only the word is replaced and the rest of the text is kept, so "Loading..." becomes
        // "加载中...".
        if (text.contains("Loading")) {
            text = text.replace("Loading", "加载中");
            return text;
        }
        // Text containing "Ver " is hidden by returning an empty string. Because this check comes
        // first, such text never reaches the digit path.
        if (text.contains("Ver ")) {
            return "";
        }
        // Any digit sends the string to replaceHasNumber, so the table below only ever sees text
        // without digits.
        if (isNumber(text)) {
            return replaceHasNumber(text);
        }
        // Matches are exact and case-sensitive, and a few entries accept two spellings. Text not
        // in the table is returned unchanged apart from the cleanup above.
        if ("NEW YORK CITY".equals(text)) {
            text = "纽约";
        } else if ("TAP TO CONTINUE".equals(text)) {
            text = "点击继续";
        } else if ("You won!".equals(text)) {
            text = "你赢了！";
        } else if ("Race has ended!".equals(text)) {
            text = "比赛结束了！";
        } else if ("No thanks".equals(text) || "NO THANKS".equals(text)) {
            text = "不,谢谢";
        } else if ("CHECKPOINT".equals(text)) {
            text = "检查点";
        } else if ("TAP TO PLAY".equals(text)) {
            text = "点击开始";
        } else if ("EFFECTS VOLUME".equals(text)) {
            text = "音效音量";
        } else if ("MUSIC VOLUME".equals(text)) {
            text = "音乐音量";
        } else if ("HAPTICS".equals(text)) {
            text = "振动";
        } else if ("ON".equals(text)) {
            text = "开";
        } else if ("OFF".equals(text)) {
            text = "关";
        } else if ("SETTINGS".equals(text)) {
            text = "设置";
        } else if ("NEW CAR".equals(text)) {
            text = "新车";
        } else if ("next".equals(text)) {
            text = "下一关";
        } else if ("NEW CAR!".equals(text)) {
            text = "新车";
        } else if ("GET IT".equals(text)) {
            text = "领取";
        } else if ("GARAGE IS AVAILABLE!".equals(text)) {
            text = "车库已解锁！";
        } else if ("UNLOCK FOR CASH".equals(text)) {
            text = "现金解锁";
        } else if ("GET NEW CAR".equals(text)) {
            text = "选择新车";
        } else if ("UNLOCKRANDOM".equals(text)) {
            text = "随机解锁";
        } else if ("OPEN CHESTS".equals(text)) {
            text = "宝箱解锁";
        } else if ("UNLOCK AS YOU PLAY".equals(text)) {
            text = "关卡解锁";
        } else if ("LEGENDARY CARS".equals(text)) {
            text = "传奇";
        } else if ("LEVEL RACE CARS".equals(text)) {
            text = "比赛解锁";
        } else if ("retry".equals(text) || "RETRY".equals(text)) {
            text = "重新开始";
        } else if ("CONTINUE".equals(text)) {
            text = "继续";
        } else if ("Risky!".equals(text)) {
            text = "危险！";
        } else if ("Dodged!".equals(text)) {
            text = "闪避！";
        } else if ("You".equals(text)) {
            text = "你";
        } else if ("Fantastic!".equals(text)) {
            text = "好极了！";
        } else if ("Amazing!".equals(text)) {
            text = "惊人的！";
        } else if ("LOSE IT".equals(text)) {
            text = "放弃";
        } else if ("Pro!".equals(text)) {
            text = "赞！";
        } else if ("Whoa!".equals(text)) {
            text = "哇哦！";
        } else if ("EGYPT".equals(text)) {
            text = "埃及";
        } else if ("Close!".equals(text)) {
            text = "关闭！";
        } else if ("So Crazy!".equals(text)) {
            text = "太疯狂了！";
        } else if ("Brilliant!".equals(text)) {
            text = "杰出的！";
        } else if ("Take me to an important place and I'll pay you extra. Can you do it?".equals(text)) {
            // Long dialogue lines get '\n' breaks in their translations, even though newlines were
            // removed from the input earlier.
            text = "带我去一个重要的地方\n我会给你额外的报酬\n你能做到吗？";
        } else if ("I have a special request and will give a big tip. Can you drive me?".equals(text)) {
            text = "我有一个特殊要求\n会给一大笔小费\n你能载我吗？";
        } else if ("GET".equals(text)) {
            text = "获得";
        } else if ("I need to go somewhere urgent. I'll give you more money. Can you drive me?".equals(text)) {
            text = "我需要紧急去某个地方\n我会给你更多的钱\n你能开车送我吗？";
        } else if ("I need a quick ride and will pay extra. Can you help?".equals(text)) {
            text = "我需要快速搭车\n需要额外付费\n你能帮忙吗？";
        } else if ("I have an important meeting. I'll pay you well. Can you take me?".equals(text)) {
            text = "我有一个重要的会议\n我会付给你丰厚的报酬\n你能载我吗？";
        } else if ("I need to go somewhere important and will give a good fare. Can you take me?".equals(text)) {
            text = "我要去一个重要的地方\n车费会比较便宜\n你能载我吗？";
        } else if ("I need your help for an important trip. Extra money for you. Are you interested?".equals(text)) {
            text = "我需要你帮我出一趟重要的旅行\n给你额外的钱\n你有兴趣吗？";
        } else if ("You didn't win a prize. Better luck next time!".equals(text)) {
            text = "你没有获奖\n祝你下次好运！";
        } else if ("GET REWARD".equals(text)) {
            text = "领取奖励";
        } else if ("BEST PRIZE".equals(text)) {
            text = "最佳奖励";
        } else if ("CHOOSE A CHEST".equals(text)) {
            text = "选择一个宝箱";
        }
        Logger.log("GameApp " + text);
        return text;
    }


    /**
     * Matches the non-digit remainder exactly, so keys keep the spaces the numbers left. For
     * example, "LEVEL 12 COMPLETED" gives the key "LEVEL  COMPLETED" (two spaces) and countKey
     * "12", which produces "第12关\n完成". All digits are joined together, so "3 of 10" yields
     * countKey "310". Text whose key is not listed is returned unchanged.
     */
    public static String replaceHasNumber(String text) {
        String regex = "[^0-9]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        // 替换掉非数字的所有字符
        String countKey = matcher.replaceAll("").trim();
        Logger.log("GameApp " + text + " 数字" + countKey);

        String regex2 = "\\d";
        String key = text.replaceAll(regex2, "");
        Logger.log("GameApp " + text + " 非数字" + key);

        // This entry and the race entry below use the literal "35" instead of the extracted
        // countKey.
        if ("Complete  levels before other players to win!".equals(key)) {
            text = "在其他玩家获胜之前完成" + "35" + "个关卡！";
        } else if ("LEVEL ".equals(key)) {
            text = "第" + countKey + "关";
        } else if ("LEVEL  COMPLETED".equals(key)) {
            text = "第" + countKey + "关\n完成";
        } else if (" Cash earned".equals(key)) {
            text = "+" + countKey;
        } else if ("GET X".equals(key)) {
            // For example, "GET X2" gives the key "GET X" and "领取2倍".
            text = "领取" + countKey + "倍";
        } else if ("LEVEL  FAILED".equals(key)) {
            text = "第" + countKey + "关\n失败";
        } else if ("+ CASH EARNED".equals(key)) {
            text = "+" + countKey;
        } else if ("Race other players andwin awesome prizes!  levels to beat!".equals(key)) {
            text = "与其他玩家竞赛并赢取丰厚奖品，" + "35" + "个关卡等你闯！";
        } else if (" Hours Left".equals(key)) {
            text = "还剩" + countKey + "小时";
        }

        Logger.log("GameApp " + text);
        return text;
    }

    /**
     * Despite its name, this returns true whenever at least one ASCII digit appears anywhere, so
     * "LEVEL 3" and "3.5" both pass. matches() needs the whole string to match, which the leading
     * and trailing ".*" cover. getText strips '\n' first because '.' does not match it.
     */
    public static boolean isNumber(String text) {
        String regex = ".*[0-9].*";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

}
