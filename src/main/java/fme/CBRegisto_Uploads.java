/*
 * Binds the Uploads page's checkboxes and text fields into named fields for a Parte B upload and
 * four document uploads. Each block is made of aplicavel_, upload_, file_ and file_srv_ fields
 * sharing a suffix (PB, 01 to 04). on_update keeps each block's icon in step with its two option
 * values, and it empties a block when its aplicavel_ option is cleared; after_open and
 * limpar_registo replay that refresh. validar checks the declaration, that every applicable block
 * was uploaded, and the observations length. xmlPrintEnd writes one <Reg> element per block.
 */
package fme;

class CBRegisto_Uploads extends CBRegisto {
@Override
public String getPagina() {return "Uploads";}
  Frame_Uploads P;
  /**
   * Looks up the shared Uploads page. If the page is not registered, the record is left with no
   * fields and not started. The Frame_Uploads constructor below always builds the fields.
   */
  CBRegisto_Uploads() {
      super();
      this.P = (Frame_Uploads) fmeApp.Paginas.getPage("Uploads");
      if (this.P == null) return; 
      this.initialize();
  }
  CBRegisto_Uploads(Frame_Uploads p) {
      super();
      this.P = p;
      this.initialize();
  }
  /**
   * Requires P, since every field is bound to one of its components. Field order matters:
   * xmlPrintEnd walks Campos in this order, so each block's <Reg> lists aplicavel, upload, file
   * and file_srv in the order they are added here.
   */
  void initialize() {
    this.tag = "Uploads";

    this.Campos.add(new CHCampo_Opt   ("visto" ,"S", this, P.getJCheckBox_Visto()));
    CHCampo_Opt opt_g;
    // Upload Parte B
    String[] opt_v = {"S"};
    // The aplicavel_ and upload_ options accept only the value "S", so each is either "S" or
    // empty. validar and on_update compare against that exact string.
    opt_g=new CHCampo_Opt("aplicavel_PB", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Aplicavel_B);
    opt_g.dummy = P.jCheckBox_Aplicavel_B_Clear;
    this.Campos.add(opt_g);

    opt_g=new CHCampo_Opt   ("upload_PB", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Upload_B);
    opt_g.dummy = P.jCheckBox_Upload_B_Clear;
    this.Campos.add(opt_g);
    this.Campos.add(new CHCampo_Text  ("file_PB", P.jTextField_FileUpld_B, null, this));
    this.Campos.add(new CHCampo_Text  ("file_srv_PB", P.jTextField_FileSrvUpld_B, null, this));
    // Upload Doc #1
    opt_g=new CHCampo_Opt("aplicavel_01", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Aplicavel_1);
    opt_g.dummy = P.jCheckBox_Aplicavel_1_Clear;
    this.Campos.add(opt_g);

    opt_g=new CHCampo_Opt   ("upload_01", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Upload_1);
    opt_g.dummy = P.jCheckBox_Upload_1_Clear;
    this.Campos.add(opt_g);
    this.Campos.add(new CHCampo_Text  ("file_01", P.jTextField_FileUpld_1, null, this));
    this.Campos.add(new CHCampo_Text  ("file_srv_01", P.jTextField_FileSrvUpld_1, null, this));

    // Upload Doc #2
    opt_g=new CHCampo_Opt("aplicavel_02", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Aplicavel_2);
    opt_g.dummy = P.jCheckBox_Aplicavel_2_Clear;
    this.Campos.add(opt_g);

    opt_g=new CHCampo_Opt   ("upload_02", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Upload_2);
    opt_g.dummy = P.jCheckBox_Upload_2_Clear;
    this.Campos.add(opt_g);
    this.Campos.add(new CHCampo_Text  ("file_02", P.jTextField_FileUpld_2, null, this));
    this.Campos.add(new CHCampo_Text  ("file_srv_02", P.jTextField_FileSrvUpld_2, null, this));

    // Upload Doc #3
    opt_g=new CHCampo_Opt("aplicavel_03", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Aplicavel_3);
    opt_g.dummy = P.jCheckBox_Aplicavel_3_Clear;
    this.Campos.add(opt_g);

    opt_g=new CHCampo_Opt   ("upload_03", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Upload_3);
    opt_g.dummy = P.jCheckBox_Upload_3_Clear;
    this.Campos.add(opt_g);
    this.Campos.add(new CHCampo_Text  ("file_03", P.jTextField_FileUpld_3, null, this));
    this.Campos.add(new CHCampo_Text  ("file_srv_03", P.jTextField_FileSrvUpld_3, null, this));
    // Upload Doc #4
    opt_g=new CHCampo_Opt("aplicavel_04", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Aplicavel_4);
    opt_g.dummy = P.jCheckBox_Aplicavel_4_Clear;
    this.Campos.add(opt_g);

    opt_g=new CHCampo_Opt   ("upload_04", opt_v, this);
    opt_g.addComponent(P.jCheckBox_Upload_4);
    opt_g.dummy = P.jCheckBox_Upload_4_Clear;
    this.Campos.add(opt_g);
    this.Campos.add(new CHCampo_Text  ("file_04", P.jTextField_FileUpld_4, null, this));
    this.Campos.add(new CHCampo_Text  ("file_srv_04", P.jTextField_FileSrvUpld_4, null, this));

    // Observações
    this.Campos.add(new CHCampo_TextArea("observacoes", P.getJTextArea_Obs(), this));
    this.started = true;
  }
  /**
   * Marks Parte B as applicable and refreshes its icon. The tag passed is upload_PB, so only the
   * icon branch of on_update runs and no Parte B data is cleared.
   */
  void update_aplicaveis() {
      this.getByName("aplicavel_PB").setStringValue("S");
      this.on_update("upload_PB");
  }
  /**
   * A new group titled "Documentos para Upload" is created only when none is passed; otherwise
   * messages are appended to the caller's group. extract() runs before any check reads a value.
   */
  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list==null) err_list = new CHValid_Grp(this, "Documentos para Upload");
    this.extract();
    if(this.getByName("visto").isEmpty())
      err_list.add_msg(new CHValid_Msg("visto", "Tomei conhecimento e declaro... - %o"));

    // Tentar detectar erros lógicos nos uploads dos Anexos
    if (this.getByName("aplicavel_PB").v.equals("S")) {
      if (!this.getByName("upload_PB").v.equals("S"))
          err_list.add_msg(new CHValid_Msg("upload_PB", "Parte B - Upload Obrigatório"));
    }
    if (this.getByName("aplicavel_01").v.equals("S")) {
      if (!this.getByName("upload_01").v.equals("S"))
          err_list.add_msg(new CHValid_Msg("upload_01", "Documento 1 - Upload Obrigatório"));
    }
    if (this.getByName("aplicavel_02").v.equals("S")) {
      if (!this.getByName("upload_02").v.equals("S"))
          err_list.add_msg(new CHValid_Msg("upload_02", "Documento 2 - Upload Obrigatório"));
    }
    if (this.getByName("aplicavel_03").v.equals("S")) {
      if (!this.getByName("upload_03").v.equals("S"))
          err_list.add_msg(new CHValid_Msg("upload_03", "Documento 3 - Upload Obrigatório"));
    }
    if (this.getByName("aplicavel_04").v.equals("S")) {
      if (!this.getByName("upload_04").v.equals("S"))
          err_list.add_msg(new CHValid_Msg("upload_04", "Documento 4 - Upload Obrigatório"));
    }

    String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

    // Campo observações
    if (!this.getByName("observacoes").isEmpty()) {
        if (this.getByName("observacoes").v.length() > 32000) err_list.add_msg(new CHValid_Msg("observacoes", erro));
    }

    return err_list;
  }
  /**
   * Once a record is opened, recomputes the icon of all five blocks from the option values
   * present.
   */
  void after_open() {
      this.on_update("upload_PB");
      this.on_update("upload_01");
      this.on_update("upload_02");
      this.on_update("upload_03");
      this.on_update("upload_04");
  }
  @Override
  void on_update(String tag) {
      if(tag.startsWith("upload_")) {
          String aux = tag.substring("upload_".length());
          P.update_icon(tag, this.getByName("aplicavel_"+aux).v, this.getByName(tag).v );
      }
      if (tag.startsWith("aplicavel_") && this.getByName(tag).isEmpty()) {
          String suffix = tag.substring("aplicavel_".length());
          this.getByName("file_srv_"+suffix).clear();
          this.getByName("file_"+suffix).clear();
          this.getByName("upload_"+suffix).clear();
      } 
  }
  /**
   * Empties the upload flags and both file names of all five blocks. It keeps the aplicavel_
   * options, visto and observacoes. It then refreshes each icon so the icon matches the emptied
   * upload flag.
   */
  void limpar_registo() {
      this.getByName("upload_PB").setStringValue("");
      this.getByName("upload_01").setStringValue("");
      this.getByName("upload_02").setStringValue("");
      this.getByName("upload_03").setStringValue("");
      this.getByName("upload_04").setStringValue("");
      this.getByName("file_PB").setStringValue("");
      this.getByName("file_01").setStringValue("");
      this.getByName("file_02").setStringValue("");
      this.getByName("file_03").setStringValue("");
      this.getByName("file_04").setStringValue("");
      this.getByName("file_srv_PB").setStringValue("");
      this.getByName("file_srv_01").setStringValue("");
      this.getByName("file_srv_02").setStringValue("");
      this.getByName("file_srv_03").setStringValue("");
      this.getByName("file_srv_04").setStringValue("");
      this.on_update("upload_PB");
      this.on_update("upload_01");
      this.on_update("upload_02");
      this.on_update("upload_03");
      this.on_update("upload_04");
  }

  @Override
  public String xmlPrintEnd() {
    String xml_add = "";

    xml_add += super.xmlPrintEnd()+"\n";

    xml_add += "<ListaUploads>\n";
    for (int i=0; i<this.Campos.size(); i++) {
        CHCampo campo = (CHCampo) this.Campos.elementAt(i);
        String tag = campo.tag;

        if ( tag.startsWith("aplicavel_") ) {
            // encontra o sufixo a partir da última ocorrência do caracter _
            String suffix = tag.substring( tag.lastIndexOf("_"), tag.length() );
            xml_add += "<Reg>\n";
            xml_add += "<id>"+suffix.substring(1,suffix.length())+"</id>\n";
            // percorre os itens tb com o mesmo sufixo e imprime a informação
            for (int j=0; j<this.Campos.size(); j++) {
                CHCampo campo_2 = (CHCampo) this.Campos.elementAt(j);
                String tag2 = campo_2.tag;
                if (tag2.endsWith(suffix)) {
                    // trata do Tag sem o sufixo
                    // por ex.: aplicavel_01, o tag é aplicavel, i.e.remove "_01" do fim
                    String tag1 = tag2.substring(0, tag2.lastIndexOf("_"));
                    xml_add += _lib.xml_encode(tag1, this.getByName(tag2).v);
                }
            }
            xml_add += "</Reg>\n";
        }
    }
    xml_add += "</ListaUploads>\n";

    return xml_add;
  }
}
