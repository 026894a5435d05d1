package com.syraren.anime_op_test.OSTQuizGameCore.entities;

import java.util.Arrays;

/**
 * Класс для хранения игрового раунда.
 * Хранит в себе правильный вариант ответа и варианты ответов.
 */
public class OSTRound {
    /**
     * Количество вариантов ответов в игровом раунде,
     * в данном случае 4.
     */
    private final int NUMBER_ANSWERS = 4;
    /**
     * Текущий индекс с сессионной карты
     */
    private int currentIndexInSessionMap;
    /**
     * Ключевые свойства игрового раунда--------------------------------------------------
     * Id правильного ответа на вопрос игрового раунда.
     */
    private int correctAnswerOstId;
    /**
     * Массив Id вариантов ответов на вопрос игрового раунда.
     */
    private int[] arrayVariantsAnswersOstId;

    public OSTRound() {}

    public void setCorrectAnswerOstId(int correctAnswerOstId) { this.correctAnswerOstId = correctAnswerOstId; }
    public int getCorrectAnswerOstId() { return correctAnswerOstId; }

    public int getCurrentIndexInSessionMap() { return currentIndexInSessionMap; }
    /**
     * This is the round's index in the session map; the correct-answer state marks that entry
     * true.
     */
    public void setCurrentIndexInSessionMap(int currentIndexInSessionMap) { this.currentIndexInSessionMap = currentIndexInSessionMap; }

    /**
     * Создание массива для варианта ответов на вопрос
     */
     public void createArrayVariantsAnswersOstId() {
        // There are always four slots, each -1 until filled. Calling this again replaces the array
        // and drops any ids already set.
        arrayVariantsAnswersOstId = new int[NUMBER_ANSWERS];
        Arrays.fill(arrayVariantsAnswersOstId, -1);
    }
    public int[] getArrayVariantsAnswersOstId() {
        // This returns the internal array, so writes through it change the round. It is null until
        // createArrayVariantsAnswersOstId runs.
        return arrayVariantsAnswersOstId;
    }
}
