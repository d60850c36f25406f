/*
 * Holds one activity's description fields, bound to the text controls of one Frame_ActTarefas
 * page, and gives that page a back-reference to this block. Validation requires a non-empty
 * description of at most 32000 characters.
 */
package fme;

/** Descrição de uma atividade (o índice é o seu número na lista de atividades). */
class CBRegisto_ActDescricao extends CBRegisto {
  public String getPagina() { return "ActTarefas_N"; }
  Frame_ActTarefas PAG;
  int index = 0;

  CBRegisto_ActDescricao(Frame_ActTarefas p, int idx) {
    PAG = p;
    index = idx;
    PAG.CBData_ActDescricao = this;
    tag = "ActDescricao";
    started = true;
    Campos.add(new CHCampo_Text("activ_d", PAG.getJTextField_Actividade(), null, this));
    Campos.add(new CHCampo_Text("data_ini", PAG.getJTextField_DataIni(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("data_fim", PAG.getJTextField_DataFim(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("duracao", PAG.getJTextField_Duracao(), CFLib.VLD_NUM_0, this));
    Campos.add(new CHCampo_TextArea("descricao", PAG.getJTextArea_Descricao(), this));
  }

  // o nome da atividade vem da lista de atividades
  void Clear() {
    // Every field except activ_d is cleared, so the activity name survives a clear.
    for (int i = 0; i < Campos.size(); i++)
      if (!((CHCampo) Campos.elementAt(i)).tag.equals("activ_d")) ((CHCampo) Campos.elementAt(i)).clear();
  }

  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    if (err_list == null) err_list = new CHValid_Grp(this, "Descrição da atividade" + nt);
    // extract first copies the controls' current text into the fields, so the checks see what is
    // on screen.
    extract();
    if (getByName("descricao").isEmpty()) err_list.add_msg(new CHValid_Msg("descricao", "Descrição - %o"));
    // Length is checked on its own, so an over-long text gets its own message.
    if (getByName("descricao").v.length() > 32000) err_list.add_msg(new CHValid_Msg("descricao", "Descrição - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
    return err_list;
  }
}
