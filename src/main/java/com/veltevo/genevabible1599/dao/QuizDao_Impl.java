/*
 * Stores quiz rows in quiz_tbl and reads them back, using the RoomDatabase passed to the
 * constructor. The preview_answer column is the state the methods share. getQuiz draws from rows
 * where it is 0, and getAnswers returns rows where it is 1. updateAnswer moves rows from the first
 * group to the second by quiz_id and stamps them with a time. Inserts map each QuizList field to a
 * numbered placeholder through an adapter built once. Each write runs in its own transaction, and
 * each read frees its cursor and query in a finally block.
 */
package com.veltevo.genevabible1599.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltevo.genevabible1599.model.QuizList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDao_Impl implements QuizDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertQuiz call; it supplies the SQL and
  // binds one QuizList per run.
  private final EntityInsertionAdapter<QuizList> __insertionAdapterOfQuizList;

  // A single statement reused across updateAnswer calls; each use must acquire it and later
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnswer;

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizList = new EntityInsertionAdapter<QuizList>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness or key constraint, so inserting a quiz
        // that is already stored leaves the stored row, including its preview_answer, unchanged.
        // nullif(?, 0) writes NULL in place of an id of 0 and keeps any other id as given.
        return "INSERT OR IGNORE INTO `quiz_tbl` (`id`,`quiz_answer`,`quiz_category`,`quiz_exp`,`quiz_hint`,`quiz_id`,`quiz_option1`,`quiz_option2`,`quiz_option3`,`quiz_option4`,`quiz_question`,`preview_answer`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizList value) {
        // Each index must match the column's position in the INSERT list above. Here 1 is id, 2 to
        // 11 are the text columns in order, 12 is preview_answer and 13 is time_stamp; reordering
        // either side silently shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each text field is checked first so that a null is stored as SQL NULL rather than being
        // handed to bindString.
        if (value.getQuiz_answer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuiz_answer());
        }
        if (value.getQuiz_category() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuiz_category());
        }
        if (value.getQuiz_exp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuiz_exp());
        }
        if (value.getQuiz_hint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuiz_hint());
        }
        if (value.getQuiz_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuiz_id());
        }
        if (value.getQuiz_option1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuiz_option1());
        }
        if (value.getQuiz_option2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuiz_option2());
        }
        if (value.getQuiz_option3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuiz_option3());
        }
        if (value.getQuiz_option4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuiz_option4());
        }
        if (value.getQuiz_question() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuiz_question());
        }
        // preview_answer and time_stamp come from primitive getters, so they are bound directly
        // with no null branch.
        stmt.bindLong(12, value.getPreview_answer());
        stmt.bindLong(13, value.getTime_stamp());
      }
    };
    this.__preparedStmtOfUpdateAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row whose quiz_id matches, not just one. If no row matches, nothing changes
        // and no error is raised. The first ? takes the time and the second takes the id, which is
        // the binding order used below.
        final String _query = "update quiz_tbl set preview_answer = 1, time_stamp = ? WHERE quiz_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertQuiz(final QuizList quizList) {
    // Refuses to run this blocking write from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The insert only commits if setTransactionSuccessful is reached; if insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizList.insert(quizList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnswer(final long timeStamp, final String id) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the finally block below, so it returns for reuse even
    // when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    // A null id is bound as NULL, and quiz_id = NULL is never true in SQL, so a null id updates no
    // rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which this method does not use; zero is not treated as
      // a failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnswer.release(_stmt);
    }
  }

  @Override
  public List<QuizList> getQuiz() {
    // Returns at most 10 unanswered rows in a fresh random order on each call. Returns fewer if
    // fewer are unanswered, and an empty list when none is. Two separate calls may repeat rows.
    final String _sql = "SELECT * FROM quiz_tbl WHERE preview_answer = 0 ORDER BY RANDOM() LIMIT 10";
    // The 0 means the query has no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns from
      // SELECT * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_answer");
      final int _cursorIndexOfQuizCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_category");
      final int _cursorIndexOfQuizExp = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_exp");
      final int _cursorIndexOfQuizHint = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_hint");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
      final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option1");
      final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option2");
      final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option3");
      final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option4");
      final int _cursorIndexOfQuizQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question");
      final int _cursorIndexOfPreviewAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_answer");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      // Sized from the row count, which the LIMIT caps at 10.
      final List<QuizList> _result = new ArrayList<QuizList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizList _item;
        final int _tmpId;
        // id and preview_answer are read as int, and time_stamp as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuiz_answer;
        // Each text column is tested for NULL first, so a NULL in the table becomes a Java null
        // rather than a string.
        if (_cursor.isNull(_cursorIndexOfQuizAnswer)) {
          _tmpQuiz_answer = null;
        } else {
          _tmpQuiz_answer = _cursor.getString(_cursorIndexOfQuizAnswer);
        }
        final String _tmpQuiz_category;
        if (_cursor.isNull(_cursorIndexOfQuizCategory)) {
          _tmpQuiz_category = null;
        } else {
          _tmpQuiz_category = _cursor.getString(_cursorIndexOfQuizCategory);
        }
        final String _tmpQuiz_exp;
        if (_cursor.isNull(_cursorIndexOfQuizExp)) {
          _tmpQuiz_exp = null;
        } else {
          _tmpQuiz_exp = _cursor.getString(_cursorIndexOfQuizExp);
        }
        final String _tmpQuiz_hint;
        if (_cursor.isNull(_cursorIndexOfQuizHint)) {
          _tmpQuiz_hint = null;
        } else {
          _tmpQuiz_hint = _cursor.getString(_cursorIndexOfQuizHint);
        }
        final String _tmpQuiz_id;
        if (_cursor.isNull(_cursorIndexOfQuizId)) {
          _tmpQuiz_id = null;
        } else {
          _tmpQuiz_id = _cursor.getString(_cursorIndexOfQuizId);
        }
        final String _tmpQuiz_option1;
        if (_cursor.isNull(_cursorIndexOfQuizOption1)) {
          _tmpQuiz_option1 = null;
        } else {
          _tmpQuiz_option1 = _cursor.getString(_cursorIndexOfQuizOption1);
        }
        final String _tmpQuiz_option2;
        if (_cursor.isNull(_cursorIndexOfQuizOption2)) {
          _tmpQuiz_option2 = null;
        } else {
          _tmpQuiz_option2 = _cursor.getString(_cursorIndexOfQuizOption2);
        }
        final String _tmpQuiz_option3;
        if (_cursor.isNull(_cursorIndexOfQuizOption3)) {
          _tmpQuiz_option3 = null;
        } else {
          _tmpQuiz_option3 = _cursor.getString(_cursorIndexOfQuizOption3);
        }
        final String _tmpQuiz_option4;
        if (_cursor.isNull(_cursorIndexOfQuizOption4)) {
          _tmpQuiz_option4 = null;
        } else {
          _tmpQuiz_option4 = _cursor.getString(_cursorIndexOfQuizOption4);
        }
        final String _tmpQuiz_question;
        if (_cursor.isNull(_cursorIndexOfQuizQuestion)) {
          _tmpQuiz_question = null;
        } else {
          _tmpQuiz_question = _cursor.getString(_cursorIndexOfQuizQuestion);
        }
        final int _tmpPreview_answer;
        _tmpPreview_answer = _cursor.getInt(_cursorIndexOfPreviewAnswer);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        // Arguments are positional and must follow the order of QuizList's constructor parameters;
        // swapping two text values would compile but mix up fields.
        _item = new QuizList(_tmpId,_tmpQuiz_answer,_tmpQuiz_category,_tmpQuiz_exp,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_option1,_tmpQuiz_option2,_tmpQuiz_option3,_tmpQuiz_option4,_tmpQuiz_question,_tmpPreview_answer,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here happens even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizList> getAnswers() {
    // Unlike getQuiz, there is no ORDER BY and no LIMIT, so every answered row comes back in
    // whatever order SQLite yields. If nothing has been answered, the list is empty.
    final String _sql = "select * from quiz_tbl WHERE preview_answer = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping below follow the same steps as getQuiz.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_answer");
      final int _cursorIndexOfQuizCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_category");
      final int _cursorIndexOfQuizExp = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_exp");
      final int _cursorIndexOfQuizHint = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_hint");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
      final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option1");
      final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option2");
      final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option3");
      final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_option4");
      final int _cursorIndexOfQuizQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question");
      final int _cursorIndexOfPreviewAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_answer");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<QuizList> _result = new ArrayList<QuizList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuiz_answer;
        if (_cursor.isNull(_cursorIndexOfQuizAnswer)) {
          _tmpQuiz_answer = null;
        } else {
          _tmpQuiz_answer = _cursor.getString(_cursorIndexOfQuizAnswer);
        }
        final String _tmpQuiz_category;
        if (_cursor.isNull(_cursorIndexOfQuizCategory)) {
          _tmpQuiz_category = null;
        } else {
          _tmpQuiz_category = _cursor.getString(_cursorIndexOfQuizCategory);
        }
        final String _tmpQuiz_exp;
        if (_cursor.isNull(_cursorIndexOfQuizExp)) {
          _tmpQuiz_exp = null;
        } else {
          _tmpQuiz_exp = _cursor.getString(_cursorIndexOfQuizExp);
        }
        final String _tmpQuiz_hint;
        if (_cursor.isNull(_cursorIndexOfQuizHint)) {
          _tmpQuiz_hint = null;
        } else {
          _tmpQuiz_hint = _cursor.getString(_cursorIndexOfQuizHint);
        }
        final String _tmpQuiz_id;
        if (_cursor.isNull(_cursorIndexOfQuizId)) {
          _tmpQuiz_id = null;
        } else {
          _tmpQuiz_id = _cursor.getString(_cursorIndexOfQuizId);
        }
        final String _tmpQuiz_option1;
        if (_cursor.isNull(_cursorIndexOfQuizOption1)) {
          _tmpQuiz_option1 = null;
        } else {
          _tmpQuiz_option1 = _cursor.getString(_cursorIndexOfQuizOption1);
        }
        final String _tmpQuiz_option2;
        if (_cursor.isNull(_cursorIndexOfQuizOption2)) {
          _tmpQuiz_option2 = null;
        } else {
          _tmpQuiz_option2 = _cursor.getString(_cursorIndexOfQuizOption2);
        }
        final String _tmpQuiz_option3;
        if (_cursor.isNull(_cursorIndexOfQuizOption3)) {
          _tmpQuiz_option3 = null;
        } else {
          _tmpQuiz_option3 = _cursor.getString(_cursorIndexOfQuizOption3);
        }
        final String _tmpQuiz_option4;
        if (_cursor.isNull(_cursorIndexOfQuizOption4)) {
          _tmpQuiz_option4 = null;
        } else {
          _tmpQuiz_option4 = _cursor.getString(_cursorIndexOfQuizOption4);
        }
        final String _tmpQuiz_question;
        if (_cursor.isNull(_cursorIndexOfQuizQuestion)) {
          _tmpQuiz_question = null;
        } else {
          _tmpQuiz_question = _cursor.getString(_cursorIndexOfQuizQuestion);
        }
        final int _tmpPreview_answer;
        _tmpPreview_answer = _cursor.getInt(_cursorIndexOfPreviewAnswer);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new QuizList(_tmpId,_tmpQuiz_answer,_tmpQuiz_category,_tmpQuiz_exp,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_option1,_tmpQuiz_option2,_tmpQuiz_option3,_tmpQuiz_option4,_tmpQuiz_question,_tmpPreview_answer,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, since every column maps straight to an int, a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
